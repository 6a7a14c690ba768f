/*
 * Same shape as the page-results starter, but awaits searchResults and gives the collector
 * argument 0.
 */
package app.ui.delivery

import com.gardato.pro.presentation.features.delivery.addressee.search.DeliverySearchAddresseeViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SearchResultsFlowStarter(private val model: DeliverySearchAddresseeViewModel) {
    public final suspend fun start() {
        // The empty catch discards upstream errors, so a failed await ends start() quietly.
        flow { emit(model.searchResults.awaitValue()) }
            .catch { }
            .collect(AddresseeResultsCollector(model, 0))
    }
}
