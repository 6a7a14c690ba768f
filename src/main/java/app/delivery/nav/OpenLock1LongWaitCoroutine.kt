/*
 * Waits eight seconds, then switches to LONG_WAIT only if the screen is still in WAIT_8S;
 * otherwise nothing happens.
 */
package app.delivery.nav

import app.ui.navigation.LockAction
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import kotlinx.coroutines.delay

suspend fun OpenLock1ViewModel.openLock1LongWaitCoroutine() {
    delay(8_000L)

    if (uiState.value.screenState == LockAction.WAIT_8S) {
        sendAction(LockAction.LONG_WAIT)
    }
}
