package app.coroutines

import kotlin.coroutines.coroutineContext

object CoroutineRunner {
    @JvmStatic
    suspend fun <R> runOnFrame(onFrame: (Long) -> R): R {
        // Contexts carrying a z0_2 element are rejected.
        if (coroutineContext[Q0.z0_2.z] != null) {
            throw ClassCastException()
        }
        // The value onFrame returns becomes this function's result.
        return app.holder.W_2.a(coroutineContext).s(onFrame)
    }
}
