package app.coroutines

import androidx.compose.animation.core.AnimationVector as CurveVector
import androidx.compose.animation.core.FloatAnimationSpec as FloatCurve

/**
 * An animation curve over vectors: how long it runs, its value and velocity at a play time, and
 * its velocity at the end; [get] gives the float curve each dimension follows.
 */
interface CurveSpec {
    /** True when the curve never ends. */
    fun isSupported(): Boolean

    fun durationNanos(p1: CurveVector?, p2: CurveVector?, p3: CurveVector?): Long

    /** The value at [playTimeNanos]. */
    fun evaluateCurve(playTimeNanos: Long, initialValue: CurveVector?, targetValue: CurveVector?, initialVelocity: CurveVector?): CurveVector?

    /** The velocity at [playTimeNanos]. */
    fun evaluateTimedCurve(playTimeNanos: Long, initialValue: CurveVector?, targetValue: CurveVector?, initialVelocity: CurveVector?): CurveVector?

    /** The velocity at the end. */
    fun interpolate(start: CurveVector?, stop: CurveVector?, p3: CurveVector?): CurveVector?

    fun get(index: Int): FloatCurve?
}
