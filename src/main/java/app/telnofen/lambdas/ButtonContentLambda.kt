package app.telnofen.lambdas

import K.f0_2
import W.J2_2
import W.K2_2
import W.L2_2
import W2.u
import d1.z_2
import androidx.compose.runtime.Composer as o_2
import kotlin.jvm.internal.Lambda

/**
 * Variant 0 draws a label with a style and font weight; any other value draws a label with
 * defaults.
 */
class ButtonContentLambda(
    arity: Int,
    val variant: Int
) : Lambda<Unit>(arity), (f0_2, o_2, Int) -> Unit {

    override fun invoke(buttonScope: f0_2, composer: o_2, changed: Int) {
        when (variant) {
            0 -> {
                // Skips recomposition when the inputs are unchanged.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = u.O(2131951776, composer)
                    // The value read for L2_2.b must be a K2_2, or the cast throws
                    // ClassCastException.
                    val style = (composer.k(L2_2.b) as K2_2).g
                    J2_2.b(
                        text, null, 0L, 0L, null, z_2.J, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 196608, 0, 65502
                    )
                }
            }
            else -> {
                // Skips recomposition when the inputs are unchanged.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    J2_2.b(
                        u.O(2131952193, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070
                    )
                }
            }
        }
    }

    /**
     * These are shared instances because the lambda holds no state. Arity 3 matches the three
     * parameters of `invoke`.
     */
    companion object {
        @JvmField
        val INSTANCE = ButtonContentLambda(3, 0)

        @JvmField
        val TURQUOISE_INSTANCE = ButtonContentLambda(3, 1)
    }
}
