/*
 * Suspend function object that ignores its scope and passes the captured location model's address
 * to the callback.
 */
package app.delivery

import app.ui.state.LocationUiModel
import kotlinx.coroutines.CoroutineScope

class CallbackSuspendLambda(
    private val callback: (String) -> Unit,
    private val state: LocationUiModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(state.address)
    }
}
