/*
 * Builds a cancel message for the view model's locker inside a cold flow and hands the result to a
 * CancelTransactionCollector built with 1 once run is called.
 */
package app.cancel.flow

import app.delivery2.CancelParams2
import app.gardato.retrieval.UnlockMethod
import app.gardato.retrieval.CancelFlow
import com.gardato.pro.presentation.features.home.cancel.CancelTransactionViewModel
import com.gardato.pro.presentation.features.home.cancel.models.CancelTransactionSourceArgUiModel
import kotlinx.coroutines.flow.catch

class CancelLoadLambda(
    private val viewModel: CancelTransactionViewModel
) {
    suspend fun run() {
        kotlinx.coroutines.flow.flow {
            // Maps each of the three UI-side sources to the CancelFlow case of the same name.
            // Because the when is used as an expression, it must cover every source.
            val source = when (viewModel.source) {
                CancelTransactionSourceArgUiModel.OpenLock -> CancelFlow.OpenLock
                CancelTransactionSourceArgUiModel.ParcelList -> CancelFlow.ParcelList
                CancelTransactionSourceArgUiModel.AutoFix -> CancelFlow.AutoFix
            }
            val result = viewModel.repository.buildCancelMessage(
                CancelParams2(
                    lockerId = viewModel.lockerId,
                    source = source,
                    unlockMethodArg = UnlockMethod.UNKNOWN
                )
            )
            emit(value = result)
        }.catch {
            viewModel.confirmCancel()
        }.collect(CancelTransactionCollector(viewModel, 1))
    }
}
