package app.telnofen.lambdas

import W.k1_2
import app.ui.ComposeUtils
import app.holder.o_2
import kotlin.jvm.internal.Lambda

/**
 * Draws the back-arrow icon; arity 2 matches the two parameters of `invoke`.
 */
class ThemedContentLambda(arity: Int) : Lambda<Unit>(arity), (o_2, Int) -> Unit {

    override fun invoke(composer: o_2, changed: Int) {
        // Skips recomposition when the inputs are unchanged.
        if ((changed and 0xb) == 2 && composer.x()) {
            composer.L()
        } else {
            k1_2.b(ComposeUtils.getArrowBackIcon(), 0L, composer, 48, 12)
        }
    }

    /**
     * One shared instance, since the lambda holds no state.
     */
    companion object {
        @JvmField
        val INSTANCE = ThemedContentLambda(2)
    }
}
