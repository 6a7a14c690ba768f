/*
 * Routes a tap to OpenLockViewModel by kind. Kind 0 resends the current state and then posts
 * OpenLockUiEvent as the lock result. Kind 1 reveals the code, and any other kind runs the same
 * two steps as kind 0 in reverse order.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package app.openlock.ui

import app.lock.state.Show
import app.lock.state.OpenLockUiEvent
import analytics.UiEvent
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel
import kotlinx.coroutines.flow.update

class OpenLockLambda(
    private val viewModel: OpenLockViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.resendCurrentState()
                viewModel.updateLockResult(OpenLockUiEvent)
            }
            // Tracks the analytics event first, then exposes viewModel.lockCode in the UI state.
            1 -> {
                viewModel.analytics.trackEvent(UiEvent.SHOW_OPEN_CODE, emptyMap())
                // A null lockCode is shown as an empty string, and update applies the copy
                // atomically on the state flow.
                viewModel.uiState.update { s -> s.copy(lockCodeState = Show(viewModel.lockCode.orEmpty())) }
            }
            else -> {
                viewModel.updateLockResult(OpenLockUiEvent)
                viewModel.resendCurrentState()
            }
        }
    }
}
