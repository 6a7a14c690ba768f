/*
 * Wraps one awaited page result in a single-value flow and passes it to AddresseeResultsCollector
 * with argument 1.
 */
package app.ui.delivery

import com.gardato.pro.presentation.features.delivery.addressee.search.DeliverySearchAddresseeViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PageResultsFlowStarter(private val model: DeliverySearchAddresseeViewModel) {
    public final suspend fun start() {
        // The empty catch drops errors from awaiting, but not errors thrown by the collector.
        flow { emit(model.pageResults.awaitValue()) }
            .catch { }
            .collect(AddresseeResultsCollector(model, 1))
    }
}
