/*
 * Runs a reload after the user taps it while offline: logs the tap, marks the UI as reloading,
 * then asks the repository for an answer with a 20-second limit.
 */
package app.offline.reload

import analytics.UiEvent
import com.gardato.pro.presentation.features.offline.OfflineViewModel
import kotlinx.coroutines.withTimeoutOrNull
import com.gardato.pro.presentation.features.offline.OfflineFailureEvent
import com.gardato.pro.presentation.features.offline.ReloadStartedEvent
import com.gardato.pro.presentation.features.offline.ReloadSucceededEvent

class ReloadAppLambda(private val viewModel: OfflineViewModel) {

    suspend operator fun invoke() {
        viewModel.analytics.trackEvent(UiEvent.USER_TAPPED_RELOAD_APP, emptyMap())
        viewModel.mutableUiState.value = ReloadStartedEvent
        // Null when the repository gives no answer within 20 seconds
        val hasSettings = withTimeoutOrNull(20 * 1000L) { viewModel.repository.execute() }
        // Comparing with true sends both a false answer and a timed-out null into the failure
        // branch.
        if (hasSettings == true) {
            viewModel.mutableEvents.trySend(ReloadSucceededEvent)
        } else {
            viewModel.mutableUiState.value = OfflineFailureEvent
        }
    }
}
