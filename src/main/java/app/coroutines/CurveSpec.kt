package app.coroutines

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec

/**
 * An animation curve over vectors: how long it runs, its value and velocity at a play time, and
 * its velocity at the end; [get] gives the float curve each dimension follows.
 */
interface CurveSpec {
    /** True when the curve never ends. */
    fun isSupported(): Boolean

    fun durationNanos(p1: AnimationVector?, p2: AnimationVector?, p3: AnimationVector?): Long

    /** The value at [playTimeNanos]. */
    fun evaluateCurve(playTimeNanos: Long, initialValue: AnimationVector?, targetValue: AnimationVector?, initialVelocity: AnimationVector?): AnimationVector?

    /** The velocity at [playTimeNanos]. */
    fun evaluateTimedCurve(playTimeNanos: Long, initialValue: AnimationVector?, targetValue: AnimationVector?, initialVelocity: AnimationVector?): AnimationVector?

    /** The velocity at the end. */
    fun interpolate(start: AnimationVector?, stop: AnimationVector?, p3: AnimationVector?): AnimationVector?

    fun get(index: Int): FloatAnimationSpec?
}
