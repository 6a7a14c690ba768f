/*
 * Shows a snackbar for a ShowError, resolving its string resources at display time, and runs its
 * action when the user taps the action label.
 */
package app.ui3

import android.content.res.Resources
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.MutableState
import app.carrier2.ShowError
import kotlinx.coroutines.CoroutineScope

class SnackbarMessageShower(
    val snackbarData: ShowError,
    val snackbarHostState: SnackbarHostState,
    val resourcesState: MutableState<Resources>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val message = resourcesState.value.getString(snackbarData.messageRes)
        // The let block yields Unit, so the plain snackbar below is shown only when actionRes is
        // null.
        snackbarData.actionRes?.let {
            val result = snackbarHostState.showSnackbar(
                message,
                resourcesState.value.getString(it),
                SnackbarDuration.Indefinite
            )
            // Any other result, such as Dismissed, skips the action.
            if (result == SnackbarResult.ActionPerformed)
                snackbarData.action?.invoke()
        } ?: snackbarHostState.showSnackbar(message)
    }
}
