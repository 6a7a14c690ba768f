/*
 * Suspends until the next frame and runs the callback with that frame's time in nanoseconds,
 * returning its result; contexts with an infinite-animation policy throw first.
 */
package app.coroutines

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlin.coroutines.coroutineContext

object CoroutineRunner {
    @JvmStatic
    suspend fun <R> runOnFrame(onFrame: (Long) -> R): R {
        // Contexts carrying an InfiniteAnimationPolicy are rejected.
        if (coroutineContext[InfiniteAnimationPolicy] != null) {
            throw ClassCastException()
        }
        return withFrameNanos(onFrame)
    }
}
