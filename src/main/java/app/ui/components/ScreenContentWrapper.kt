/*
 * Chooses which UiHelpers screen to render from an integer kind, passing the same state, model and
 * navigation state to each one. Kind 0 gives the details screen and 1 the items screen. Every
 * other value, including negatives, falls back to the alternate screen.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.delivery.nav.NavigationActionReference
import app.ui.navigation.OpenLock1UiState
import app.ui2.UiHelpers
import app.ui.navigation.NavigationState

class ScreenContentWrapper(
    private val kind: Int,
    private val state: OpenLock1UiState,
    private val model: NavigationActionReference,
    private val navigationState: NavigationState,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> UiHelpers.detailsScreen(state, model, navigationState)
            1 ->
                UiHelpers.itemsScreen(
                    state, model, navigationState,
                )
            else -> UiHelpers.alternateScreen(state, model, navigationState)
        }
    }
}
