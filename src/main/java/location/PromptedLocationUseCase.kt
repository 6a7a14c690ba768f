package location

import app.auth.flow.DeliveriesRemoteSource
import app.domain.model.LocationDomainModel
import app.locations.convertDocument
import app.ui.state.LocationDetailUiModel
import app.ui.state.LocationOccupationUiModel
import app.ui.state.LocationStatus
import app.ui.state.LocationUiModel
import com.gardato.pro.data.features.locations.models.PromptedLocationEntity
import java.time.LocalDateTime
import locationsdata.LocationsLocalDataSource
import prompted.address.AddressParams

/** Looks up the location at an address, stores the addresses asked for, and maps availability. */
class PromptedLocationUseCase(
    private val remoteSource: DeliveriesRemoteSource,
    private val localSource: LocationsLocalDataSource
) {

    /** The location at the address, stored as prompted when asked; null when there is none. */
    suspend fun fetchLocation(params: AddressParams): LocationDomainModel? {
        val location = runCatching {
            remoteSource.getLocationByCode(params.address).also { localSource.cacheLocation(it) }.convertDocument()
        }.getOrNull()
        if (params.addAsPrompted) {
            localSource.promptedLocationsDao.insertPromptedLocation(
                PromptedLocationEntity(params.address, location?.id?.toString(), LocalDateTime.now())
            )
        }
        return location
    }

    suspend fun selectLocation(address: String, isAddress: Boolean): LocationDetailUiModel {
        val location = fetchLocation(AddressParams(address, isAddress))
        val boxes = location?.boxesInfo.orEmpty()
        val times = boxes.flatMap { it.hoursAvailable.orEmpty() }.map { it.time }.distinct()
        val chart = LocationOccupationUiModel(
            boxes.map { it.size }.distinct(),
            times,
            boxes.flatMap { box -> box.hoursAvailable.orEmpty().map { (box.size to it.time) to it.availability } }.toMap()
        )
        val status = when {
            location == null -> LocationStatus.NotFound
            location.availableBoxes -> LocationStatus.Available
            else -> LocationStatus.Unavailable
        }
        return LocationDetailUiModel(location?.address ?: address, status, chart)
    }

    suspend fun getAvailability(address: String) =
        localSource.loadPromptedLocations().firstOrNull { it.address == address }

    /** The prompted addresses, newest first. */
    suspend fun promptedLocations() =
        localSource.loadPromptedLocations().sortedByDescending { it.timestamp }
            .distinctBy { it.address }.map { LocationUiModel(it.locationId, it.address) }
}
