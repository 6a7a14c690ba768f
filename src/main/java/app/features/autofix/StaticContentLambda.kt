package app.features.autofix

import W.k1_2
import app.holder.o_2
import kotlin.jvm.internal.Lambda

/**
 * Stateless composable lambda shared through [INSTANCE].
 */
class StaticContentLambda(arity: Int) : Lambda<Unit>(arity), Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, changed: Int) {
        // Same guard as the other lambdas: with changed = 2 and composer.x() true, only
        // composer.L() runs.
        if ((changed and 0xb) == 2 && composer.x()) {
            composer.L()
        } else {
            k1_2.b(
                J4.f_2.t(),
                0L,
                composer,
                48,
                12
            )
        }
    }

    /**
     * Built with arity 2 to match the two parameters of invoke. No state is captured, so one
     * instance can be shared.
     */
    companion object {
        @JvmField
        val INSTANCE: StaticContentLambda = StaticContentLambda(2)
    }
}
