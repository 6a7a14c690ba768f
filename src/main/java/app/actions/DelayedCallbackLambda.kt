package app.actions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedCallbackLambda /* Kotlin function */(
    private val enabled: MutableState<Boolean>,
    private val controller: v0.o_2,
    private val onComplete: Q0.U0_2?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Checks the flag when the coroutine runs; if it is not true, neither the controller nor
        // the callback is touched.
        if (!(enabled.value == true)) {
            return
        }
        controller.b()
        // delay is cancellable, so cancelling the scope during these 100 ms skips the completion
        // callback.
        delay(timeMillis = 100L)
        onComplete?.let { (it as Q0.p0_2).b() }
    }
}
