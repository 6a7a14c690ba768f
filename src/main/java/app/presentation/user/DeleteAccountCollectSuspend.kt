package app.presentation.user

import app.ui4.asResource
import app.ui4.collectFlow
import kotlinx.coroutines.flow.flow
import com.gardato.pro.presentation.features.user.DeleteAccountFragmentViewModel

class DeleteAccountCollectSuspend(
    private val viewModel: DeleteAccountFragmentViewModel
) {
    suspend fun collect() {
        val localViewModel = viewModel
        // The three lambdas share one view model and differ only by modes: 2 takes the loading
        // flag, 1 the failure and 0 the result.
        flow { emit(DeleteAccountLoadSuspend(localViewModel).load()) }.asResource().collectFlow(
            { DeleteAccountResultLambda(localViewModel, 2)(true) },
            DeleteAccountResultLambda(
                localViewModel,
                1
            )::invoke,
            DeleteAccountResultLambda(
                localViewModel,
                0
            )::invoke
        )
        DeleteAccountResultLambda(localViewModel, 2)(false)
    }
}
