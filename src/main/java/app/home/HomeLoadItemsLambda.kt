/*
 * Serves as a flow body that marks loading for this reset mode, loads a delivery page, and then
 * emits the view model's deliveries value as it stands after that load.
 */
package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class HomeLoadItemsLambda(
    private val model: HomeViewModel,
    private val reset: Boolean
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        model.setLoading(reset, true)
        model.loadDeliveryPage(reset)
        val result = model.deliveries
        collector.emit(result)
    }
}
