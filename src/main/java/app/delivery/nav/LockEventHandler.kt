/*
 * Callback for OpenLock1ViewModel whose branch is fixed by caseIndex when it is built. Cases 1 to
 * 4 hide the error dialog and track an analytics event before acting: 1 completes with SUCCESS, 2
 * and 4 send CLOSE, and 3 navigates to unsuitable-box recovery. Case 0 cancels opening and then
 * navigates to the same recovery. Any other index, negatives included, cancels opening and
 * launches LockFinishLambda on the model's dispatcher.
 */
package app.delivery.nav

import analytics.UiEvent
import androidx.lifecycle.viewModelScope
import app.gardato.retrieval.RecoveryAction
import app.ui.navigation.LockNavigation
import app.ui.navigation.LockResult
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import kotlinx.coroutines.launch
import tracking.AnalyticsParams

class LockEventHandler(private val model: OpenLock1ViewModel, private val caseIndex: Int) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                model.cancelOpening()
                model.navigateToRecovery(RecoveryAction.UNSUITABLE_BOX)
            }
            1 -> {
                model.hideErrorDialog()
                model.analytics().track(UiEvent.OPEN_LOCK_EVENT_ERROR_FLOW_SUCCESS, AnalyticsParams.NONE)
                model.completeWith(LockResult.SUCCESS)
            }
            2 -> {
                model.hideErrorDialog()
                model.analytics().track(UiEvent.OPEN_LOCK_EVENT_ERROR_FLOW_RETRY, AnalyticsParams.NONE)
                model.sendNavigation(LockNavigation.CLOSE)
            }
            3 -> {
                model.hideErrorDialog()
                model.analytics().track(UiEvent.OPEN_LOCK_LATCH_NEW_BOX, AnalyticsParams.NONE)
                model.navigateToRecovery(RecoveryAction.UNSUITABLE_BOX)
            }
            4 -> {
                model.hideErrorDialog()
                model.analytics().track(UiEvent.OPEN_LOCK_LATCH_RETRY, AnalyticsParams.NONE)
                model.sendNavigation(LockNavigation.CLOSE)
            }
            else -> {
                // cancelOpening returns before launch is called, so LockFinishLambda is only
                // scheduled after the cancel call has finished.
                model.cancelOpening()
                model.viewModelScope.launch(model.dispatcher, block = LockFinishLambda(model, null))
            }
        }
    }
}
