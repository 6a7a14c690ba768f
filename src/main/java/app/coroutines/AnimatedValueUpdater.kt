/*
 * Advances every animation of a transition by one frame. The play time is the override value when
 * one is set, or else the frame time. When no start time is recorded yet, or when the duration
 * scale read through the scope differs from the one kept in the shared ref, the frame time becomes
 * the new start, each animation is flagged to restart and the ref takes the new scale. With a
 * scale of zero, each value jumps to its target. Otherwise each unfinished value is evaluated at
 * its own elapsed time, and owner.d reports whether any is still running.
 */
package app.coroutines

import B.K_2
import B.Q_2
import B.k_2
import B.m0_2
import app.holder.X0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class AnimatedValueUpdater(
    @JvmField val timeOverride: e0.a0_2,
    @JvmField val transition: Q_2,
    @JvmField val durationScale: Ref.FloatRef,
    @JvmField val scope: Dh.D_2
) : Lambda<Unit>(1), (Long) -> Unit {

    override fun invoke(frameTimeNanos: Long) {
        // A non-null override replaces only the play time; a restart below still records the real
        // frame time as the start.
        val override = timeOverride.value as X0_2?
        val playTime = if (override != null) (override.value as Number).toLong() else frameTimeNanos
        val owner = transition
        val startTime = owner.c
        val animations = owner.a
        val coroutineScope = scope
        var index = 0
        val scale = durationScale
        // A new start or a changed duration scale restarts every animation.
        if (startTime == Long.MIN_VALUE || scale.element != m0_2.g(coroutineScope.i())) {
            owner.c = frameTimeNanos
            val size = animations.B
            if (size > 0) {
                val content = animations.z
                var i = 0
                do {
                    (content[i] as K_2).F = true
                } while (++i < size)
            }
            // Storing the freshly read scale is what keeps the next frame from restarting again.
            scale.element = m0_2.g(coroutineScope.i())
        }
        val scaleValue = scale.element
        if (scaleValue == 0.0f) {
            // Animations are disabled: jump straight to the target values.
            val size = animations.B
            if (size > 0) {
                val content = animations.z
                // Snapped states keep F set, so once the scale is positive again each one restarts
                // from elapsed zero; owner.d is not touched in this branch.
                do {
                    val state = content[index] as K_2
                    val target = state.D.c
                    state.C.value = target
                    state.F = true
                } while (++index < size)
            }
        } else {
            // Example: play time 2,000,000,000, start 1,000,000,000 and scale 2.0 give
            // 500,000,000.
            val scaledPlayTime = ((playTime - owner.c) / scaleValue).toLong()
            val size = animations.B
            val allFinished: Boolean
            if (size > 0) {
                val content = animations.z
                var i = 0
                var finished = true
                do {
                    val state = content[i] as K_2
                    // States whose E is already true are skipped, even when a restart has just set
                    // their F.
                    if (!state.E) {
                        state.H.b.value = false
                        if (state.F) {
                            state.F = false
                            // The first evaluated frame after a restart stores the current scaled
                            // time in G, so elapsed starts at zero for that state.
                            state.G = scaledPlayTime
                        }
                        val elapsed = scaledPlayTime - state.G
                        val value = state.D.b(elapsed)
                        state.C.value = value
                        val animation = state.D
                        state.E = k_2.a(animation, elapsed)
                    }
                    if (!state.E) {
                        finished = false
                    }
                } while (++i < size)
                allFinished = finished
            } else {
                allFinished = true
            }
            // True while at least one state is unfinished; with no animations it becomes false.
            owner.d.value = !allFinished
        }
    }
}
