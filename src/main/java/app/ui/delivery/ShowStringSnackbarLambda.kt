/*
 * Resolves the string resource of a FlowState effect with the current Resources and shows it in
 * the snackbar host.
 */
package app.ui.delivery

import android.content.res.Resources
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState

class ShowStringSnackbarLambda(
    private val snackbarHost: SnackbarHostState,
    private val effect: NavigationEvent,
    private val resourcesProvider: MutableState<Resources>,
) {
    suspend operator fun invoke() {
        // Read when invoke runs, so the latest Resources value is used.
        val resources = resourcesProvider.value
        val message = resources.getString((effect as FlowState).messageResId)
        snackbarHost.showSnackbar(message)
    }
}
