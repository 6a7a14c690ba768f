package app.sms.ui

import app.coroutines.DelayHelper
import app.holder.MutableState

/**
 * Alterna el parpadeo tras 600 ms.
 */
suspend fun BlinkToggleCoroutine(
    showHighlight: MutableState<Boolean>
) {
    // Waits 600 ms, then flips the state once. Each call gives only one toggle.
    DelayHelper.delay(600L)
    showHighlight.value = !showHighlight.value
}
