/*
 * Shows loading for 2300 ms, then hands the action to ViewFinder.awaitThenRun together with a
 * ClickAction over the same loading state.
 */
package app.loading

import actions.ClickAction
import androidx.compose.runtime.MutableState
import app.support.ViewFinder
import kotlinx.coroutines.delay

class LoadingDelay(
    private val action: () -> Unit,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun run() {
        // If the coroutine is cancelled during the delay, loading stays true.
        loadingState.value = true
        delay(2300)

        ViewFinder.awaitThenRun(ClickAction(loadingState, 7), action)
    }
}
