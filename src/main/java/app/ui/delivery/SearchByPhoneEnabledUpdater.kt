/*
 * Reads the phone-search flag from the view model and copies it into the UI state.
 */
package app.ui.delivery

import com.gardato.pro.presentation.features.delivery.addressee.search.DeliverySearchAddresseeViewModel
import kotlinx.coroutines.flow.update

class SearchByPhoneEnabledUpdater(private val model: DeliverySearchAddresseeViewModel) {
    // Failures are swallowed: the state simply keeps its previous flag.
    public final suspend fun update() {
        runCatching {
            // A non-Boolean value throws ClassCastException here, and runCatching absorbs that
            // too.
            val searchByPhoneEnabled = model.isSearchByPhoneEnabled.awaitValue() as Boolean
            model.uiState.update { it.copy(searchByPhoneEnabled = searchByPhoneEnabled) }
        }
    }
}
