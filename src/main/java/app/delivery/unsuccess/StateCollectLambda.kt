/*
 * Builds a one-value flow from the navigation argument's failure reason and collects it with a
 * success handler after attaching a completion action. Only the forbidden user auto-creation
 * reason runs the return-result call.
 */
package app.delivery.unsuccess

import app.gardato.retrieval.FailureReason
import app.retry.MultiActionLambda
import com.gardato.pro.presentation.features.delivery.error.UnSuccessTransactionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion

/** For a forbidden user auto-creation, collects the return result; otherwise collects false. */
class StateCollectLambda(private val viewModel: UnSuccessTransactionViewModel) {
  suspend operator fun CoroutineScope.invoke() {
    // asFlow turns the suspend block into a flow that emits its single result and then completes.
    val source = suspend {
      if (viewModel.navArgs.reason == FailureReason.USER_AUTO_CREATION_FORBIDDEN) {
        viewModel.returnResultFlow.execute()
      } else {
        // Every other reason, including a null one, emits false without calling the use case.
        false
      }
    }.asFlow().onCompletion(MultiActionLambda(3, 4, null))
    source.collect(UnSuccessTransactionSuccessHandler(viewModel, 1))
  }
}
