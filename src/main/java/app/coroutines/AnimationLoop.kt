/*
 * Runs the per-frame updater in an endless loop, passing the same scale holder on every pass so
 * the updater can compare against the previous scale. The holder starts at 1.0. A zero scale
 * pauses the loop on a flow built from the same scale lookup the updater uses.
 */
package app.coroutines

import B.Q_2
import kotlin.jvm.internal.Ref

class AnimationLoop(
    @JvmField val timeOverride: e0.a0_2,
    @JvmField val transition: Q_2
) : suspend (Dh.D_2) -> Unit {

    override suspend fun invoke(scope: Dh.D_2) {
        val durationScale = Ref.FloatRef()
        durationScale.element = 1.0f
        while (true) {
            CoroutineRunner.runOnFrame(AnimatedValueUpdater(timeOverride, transition, durationScale, scope))
            // While the duration scale is zero, wait until it becomes positive again.
            if (durationScale.element == 0.0f) {
                val scaleFlow = e0.d_2.F(ProviderLambda(scope, 0))
                Gh.s_2.n(scaleFlow, PositiveCheckSuspend())
            }
        }
    }
}
