/*
 * Body of the flow built in UploadFlowLambda: it asks the upload use case to build a message from
 * the transaction and box ids, then emits that single value.
 */
package app.telnofen.lambdas

import kotlinx.coroutines.flow.FlowCollector
import app.delivery2.TransactionParams
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel

class LoadBoxDetailsLambda(
    val viewModel: TelnoFenViewModel,
    val transactionId: String,
    val boxId: String
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // If buildMessage throws, nothing is emitted and the flow's catch handler takes over.
        val value = viewModel.uploadUseCase
            .buildMessage(
                TransactionParams(
                    transactionId,
                    boxId,
                )
            )

        collector.emit(
            value
        )
    }
}
