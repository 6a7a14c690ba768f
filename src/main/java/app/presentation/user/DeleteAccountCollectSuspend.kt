package app.presentation.user

import app.coroutines.buildFlowFrom
import app.coroutines.collectFlow
import com.gardato.pro.presentation.features.user.DeleteAccountFragmentViewModel

class DeleteAccountCollectSuspend(
    private val viewModel: DeleteAccountFragmentViewModel
) {
    suspend fun collect() {
        val localViewModel = viewModel
        // The three lambdas share one view model and differ only by modes 0, 1 and 2. Their
        // position in this call decides which outcome each one handles.
        buildFlowFrom(
            DeleteAccountLoadSuspend(localViewModel)::load
        ).collectFlow(
            DeleteAccountResultLambda(
                localViewModel,
                0
            ),
            DeleteAccountResultLambda(
                localViewModel,
                1
            ),
            DeleteAccountResultLambda(
                localViewModel,
                2
            )
        )
    }
}
