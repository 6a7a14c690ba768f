package app.offline.reload

import analytics.UiEvent
import com.gardato.pro.presentation.features.offline.OfflineViewModel
import kotlinx.coroutines.withTimeoutOrNull
import offline.OfflineFailureEvent
import offline.ReloadStartedEvent
import offline.ReloadSucceededEvent
import tracking.AnalyticsParams

class ReloadAppLambda(private val viewModel: OfflineViewModel) {

    suspend operator fun invoke() {
        viewModel.analytics.track(UiEvent.USER_TAPPED_RELOAD_APP, AnalyticsParams)
        viewModel.mutableUiState.value = ReloadStartedEvent
        // Null when the repository gives no answer within 20 seconds
        val hasSettings = withTimeoutOrNull(20 * 1000L) { viewModel.repository.awaitValue() }
        // A timeout yields null, so only an explicit true counts as success; null and false both
        // end in the failure state.
        if (hasSettings == true) {
            viewModel.mutableEvents.trySend(ReloadSucceededEvent)
        } else {
            viewModel.mutableUiState.value = OfflineFailureEvent
        }
    }
}
