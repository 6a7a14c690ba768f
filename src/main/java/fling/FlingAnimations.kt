package fling

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

object FlingAnimations {
    private const val FRAME_NANOS = 16_000_000L

    /**
     * Runs [spec] from [state]'s value and velocity frame by frame and scrolls [scope] by each
     * frame's distance. It stops at the end of the decay, when the scroll takes less than it was
     * given (an edge), or when [continuation] says so. A velocity at or below [threshold] runs
     * nothing. Returns the velocity left, as a Float.
     */
    fun animateDecay(
        scope: ScrollScope?,
        threshold: Float,
        state: AnimationState<Float, AnimationVector1D>,
        spec: FloatDecayAnimationSpec,
        progress: FlingProgress?,
        continuation: FlingContinuation?
    ): Any? {
        val start = state.value
        val velocity = state.velocity
        if (scope == null || abs(velocity) <= threshold) return velocity
        val duration = spec.getDurationNanos(start, velocity)
        var last = start
        var left = velocity
        var time = 0L
        while (time < duration) {
            time = minOf(time + FRAME_NANOS, duration)
            val value = spec.getValueFromNanos(time, start, velocity)
            left = spec.getVelocityFromNanos(time, start, velocity)
            val delta = value - last
            val consumed = scope.scrollBy(delta)
            last = value
            progress?.onScrolled(consumed)
            if (abs(delta - consumed) > 0.5f) break
            if (continuation != null && !continuation.shouldContinue(left)) break
        }
        return if (time >= duration) 0f else left
    }
}
