package app.callbacks2

import W.J2_2
import W.K2_2
import W.L2_2
import W.k1_2
import Y0.J_2
import androidx.compose.runtime.Composer as o_2

/**
 * One class serves two composable bodies. id 0 draws the content, and any other id draws the
 * title.
 */
class ScreenComposableLambda(
    private val id: Int
) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, changed: Int) {
        when (id) {
            0 -> {
                // Masking with 0xb keeps bits 0, 1 and 3. A result of 2 means bit 1 alone is set
                // among them.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    k1_2.b(J4.f_2.t(), 0L, composer, 48, 12)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Text comes from a string resource and its style from the local read through
                    // L2_2.b.
                    val text = W2.u.O(2131952339, composer)
                    val style = J_2.a(
                        (composer.k(L2_2.b) as K2_2).h, 0L, 0L, null, null, 0L, j1.j_2.c, 0, 0L, null, null,
                        16773119
                    )
                    // Padding applies to the vertical axis; the horizontal one keeps its default.
                    J2_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.k(q0.l.z, 0.0f, Ua.f_2.q(2131166138, composer), 1),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532
                    )
                }
            }
        }
    }

    /**
     * These shared instances hold no state beyond their id.
     */
    companion object {
        @JvmField
        val CONTENT = ScreenComposableLambda(0)

        @JvmField
        val TITLE = ScreenComposableLambda(1)
    }
}
