/*
 * Sends a transfer for one Delivery in a cold flow. A failure sets the Completed event, and
 * otherwise the single Unit goes to a collector built with 0.
 */
package app.cancel.flow

import app.cancel.events.CancelEvent
import app.delivery2.CancelParams
import com.gardato.pro.presentation.features.home.cancel.CancelTransactionViewModel
import app.gardato.retrieval.Delivery
import kotlinx.coroutines.flow.catch

class CancelCollectLambda(
    private val viewModel: CancelTransactionViewModel,
    private val flow: Delivery
) {
    suspend fun run() {
        kotlinx.coroutines.flow.flow {
            viewModel.useCase.sendTransfer(CancelParams(flow))
            emit(Unit)
        }.catch {
            viewModel.mutableEvents.value = CancelEvent.Completed
        }.collect(CancelTransactionCollector(viewModel, 0))
    }
}
