package fling

import androidx.compose.foundation.gestures.ScrollScope

/** Runs a fling on a scroll: the threshold below which no fling runs, and the start velocity. */
interface FlingHandler {
    fun animateValue(
        initialVelocity: ScrollScope?,
        `object`: Float,
        i: Float,
        coroutineContext: FlingProgress?,
        interruptionHandling: FlingContinuation?
    ): Any?
}
