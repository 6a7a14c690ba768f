/*
 * Suspending block that does nothing unless enabled holds true. Otherwise it requests focus, waits
 * 100 ms, then calls show on onComplete. A null onComplete leaves only the focus request.
 */
package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedCallbackLambda /* Kotlin function */(
    private val enabled: MutableState<Boolean>,
    private val controller: FocusRequester,
    private val onComplete: SoftwareKeyboardController?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!(enabled.value == true)) {
            return
        }
        controller.requestFocus()
        delay(timeMillis = 100L)
        onComplete?.show()
    }
}
