/*
 * Runs the view model's return action as a flow and emits a navigation event toward the vouchers
 * screen, so the user leaves this screen whatever the outcome.
 */
package app.delivery.unsuccess

import androidx.navigation.ActionOnlyNavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.error.UnSuccessTransactionViewModel
import kotlinx.coroutines.CoroutineScope
import results.buildFlowFrom
import results.collectFlow

/** Runs the return action and navigates to the vouchers screen on success and on failure. */
class CombineStatesLambda(private val viewModel: UnSuccessTransactionViewModel) {
  suspend operator fun CoroutineScope.invoke() {
    val actionFlow = buildFlowFrom { viewModel.returnActionUseCase.execute() }
    // The two emit callbacks are identical, so success and failure both navigate to vouchers; the
    // Boolean callback discards its value.
    collectFlow(
      actionFlow,
      { viewModel.eventsSource.emit(ActionOnlyNavDirections(R.id.action_unSuccessTransactionFragment_to_vouchersFragment)) },
      { viewModel.eventsSource.emit(ActionOnlyNavDirections(R.id.action_unSuccessTransactionFragment_to_vouchersFragment)) },
      IgnoreBooleanLambda,
    )
  }
}
