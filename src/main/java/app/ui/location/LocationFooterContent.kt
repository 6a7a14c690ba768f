/*
 * A single constant that places a Material 3 SnackbarHost, so snackbars shown through the given
 * state appear where this is called.
 */
package app.ui.location

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

internal enum class LocationFooterContent {
    SNACKBAR_HOST {
        @Composable
        override operator fun invoke(hostState: SnackbarHostState) {
            SnackbarHost(hostState = hostState)
        }
    };

    @Composable
    abstract operator fun invoke(hostState: SnackbarHostState)
}
