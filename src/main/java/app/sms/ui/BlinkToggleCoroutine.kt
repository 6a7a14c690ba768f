/*
 * Waits 600 ms, then inverts the shared highlight flag, so each call makes exactly one toggle.
 */
package app.sms.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Alterna el parpadeo tras 600 ms.
 */
suspend fun BlinkToggleCoroutine(
    showHighlight: MutableState<Boolean>
) {
    delay(600L)
    showHighlight.value = !showHighlight.value
}
