/*
 * Waits six seconds, then switches to TIMED_OUT only if the screen is still in WAIT_6S; otherwise
 * nothing happens.
 */
package app.delivery.nav

import app.ui.navigation.LockAction
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import kotlinx.coroutines.delay

suspend fun OpenLock1ViewModel.openLock1ShortWaitCoroutine() {
    delay(6_000L)

    if (uiState.value.screenState == LockAction.WAIT_6S) {
        sendAction(LockAction.TIMED_OUT)
    }
}
