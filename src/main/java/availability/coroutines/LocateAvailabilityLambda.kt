/*
 * Resolves an address string to a location, preferring one already loaded in the current UI state.
 */
package availability.coroutines

import app.domain.model.LocationDomainModel
import app.ui.state.AvailabilityUiState
import com.gardato.pro.presentation.features.availability.AvailabilityViewModel
import prompted.address.AddressParams

internal class LocateAvailabilityLambda(private val vm: AvailabilityViewModel, private val addressText: String) {
    suspend operator fun invoke(): LocationDomainModel {
        // The first location whose address exactly equals addressText decides the source: a
        // non-null id is looked up by id, while no match or a null id falls through to fetching by
        // address.
        val match = (vm.uiState.value as AvailabilityUiState).locations.firstOrNull { it.address == addressText }
        match?.id?.let { id -> return vm.analytics2.locationRepository.lookupAvailabilityLocation(id.toInt(), allowPhone = false) }
        return vm.availabilityUseCase.fetchLocation(AddressParams(addressText, false))
    }
}
