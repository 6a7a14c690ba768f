package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel

/**
 * Emits the result of the delivery repository's load.
 */
class FetchDeliveriesAction(private val viewModel: HomeViewModel) : suspend (Gh.i_2<Any?>) -> Unit {
    override suspend fun invoke(collector: Gh.i_2<Any?>) {
        // If load() throws, the exception propagates out and nothing is emitted.
        collector.i(viewModel.deliveryRepository.load())
    }
}
