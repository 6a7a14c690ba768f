package app.access

import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

// Loads the doors with loading state and error handling, then collects the result
class AccessDoorFlowStarter(private val model: AccessDoorViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only fetch errors reach catch; exceptions thrown by the collector bypass it.
        // onCompletion still runs afterwards, so loading is cleared on success, error or
        // cancellation.
        flow(AccessDoorFetchLambda(model))
            .catch(AccessDoorDialogLambda(model, 0))
            .onStart(AccessDoorShowLambda(model))
            .onCompletion(AccessDoorDialogLambda(model, 1))
            .collect { model.setDoorsLocation(it) }
    }
}
