/*
 * After four seconds, if the screen still shows WAIT_4S, it logs a timeout with the elapsed time,
 * sets timedOut, moves to WAIT_6S and starts the six-second follow-up check.
 */
package app.delivery.nav

import analytics.UiEvent
import app.ui.navigation.LockAction
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

suspend fun OpenLock1ViewModel.openLock1TimeoutCoroutine() {
    delay(4_000L)

    if (uiState.value.screenState == LockAction.WAIT_4S) {
        analytics.track(UiEvent.OPEN_LOCK_EVENTS_TIMEOUT, elapsedTime())

        timedOut = true
        sendAction(LockAction.WAIT_6S)

        // The follow-up is launched rather than awaited, so this function returns without waiting
        // a further six seconds.
        viewModelScope.launch(ioDispatcher) {
            openLock1ShortWaitCoroutine()
        }
    }
}
