package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the result of the delivery repository's load.
 */
class FetchDeliveriesAction(private val viewModel: HomeViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // If load() throws, the exception propagates out and nothing is emitted.
        collector.emit(viewModel.deliveryRepository.load())
    }
}
