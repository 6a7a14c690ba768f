/*
 * Turns an address into the detail a screen shows. The address is saved through the prompted
 * repository, which returns the matching location. That location's boxes are then reshaped into an
 * occupation chart and a status, while cached locations answer the other lookups.
 */
package location

import app.domain.model.LocationDomainModel
import app.locations.LocationUsersRepository
import app.ui.state.LocationDetailUiModel
import app.ui.state.LocationOccupationUiModel
import app.ui.state.LocationStatus
import app.ui.state.LocationUiModel
import prompted.address.AddressParams
import prompted.address.PromptedLocationRepository

/** Looks up the location at an address, stores the addresses asked for, and maps availability. */
class PromptedLocationUseCase(
    private val promptedRepository: PromptedLocationRepository,
    private val locationsRepository: LocationUsersRepository
) {

    /** The location at the address, stored as prompted when asked; null when there is none. */
    suspend fun fetchLocation(params: AddressParams): LocationDomainModel? = promptedRepository.saveAddress(params)

    suspend fun selectLocation(address: String, isAddress: Boolean): LocationDetailUiModel {
        val location = fetchLocation(AddressParams(address, isAddress))
        val boxes = location?.boxesInfo.orEmpty()
        val times = boxes.flatMap { it.hoursAvailable.orEmpty() }.map { it.time }.distinct()
        // For example, boxes S and M that are both open at 10:00 give sizes [S, M], times [10:00]
        // and keys (S,10:00) and (M,10:00). When a size-time pair repeats, the last availability
        // wins.
        val chart = LocationOccupationUiModel(
            boxes.map { it.size }.distinct(),
            times,
            boxes.flatMap { box -> box.hoursAvailable.orEmpty().map { (box.size to it.time) to it.availability } }.toMap()
        )
        // A null location is NotFound; otherwise availableBoxes alone decides between Available
        // and Unavailable.
        val status = when {
            location == null -> LocationStatus.NotFound
            location.availableBoxes -> LocationStatus.Available
            else -> LocationStatus.Unavailable
        }
        // Falls back to the typed address when no location was found.
        return LocationDetailUiModel(location?.address ?: address, status, chart)
    }

    /**
     * Returns the first cached location whose address equals the argument exactly, or null.
     */
    suspend fun getAvailability(address: String) =
        locationsRepository.getCachedLocations().firstOrNull { it.address == address }

    /** The prompted addresses, newest first. */
    suspend fun promptedLocations() =
        locationsRepository.getCachedLocations().distinctBy { it.address }.map { LocationUiModel(it.locationId, it.address) }
}
