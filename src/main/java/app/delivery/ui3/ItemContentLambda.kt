/*
 * Supplies three-argument content blocks that differ only by variant. Variant 0 draws a section
 * title through ComposeUtils.sectionTitle. Every other variant draws a fixed string resource as
 * text with a modifier built from the buttonPadding dimension. Each branch casts the receiver to
 * its own scope type, then applies the same skip test before emitting.
 */
package app.delivery.ui3

import app.compose.interop.ComposeInterop
import app.ui.ComposeUtils
import kotlin.jvm.internal.Lambda

/**
 * Content lambdas: a list item (variant 0) and a button label (other variants).
 */
class ItemContentLambda(arity: Int, val variant: Int) :
    Lambda<Unit>(arity), Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(
        receiver: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        when (variant) {
            0 -> {
                val scope = receiver as L.c_2
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                // The skip test masks with 0x51 and compares the result to 16. Flags 48 mask to 16
                // and may skip when composer.x() is true, while 17 masks to 17 and always renders.
                if ((changed and 0x51) == 16 && composer.x()) {
                    composer.L()
                } else {
                    ComposeUtils.sectionTitle(0, composer)
                }
            }
            else -> {
                // The cast fixes the receiver type this branch accepts; a receiver of another type
                // fails here before anything is drawn.
                val scope = receiver as K.f0_2
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.k(
                        q0.l.z,
                        ComposeInterop.getDimensions(composer).buttonPadding,
                        0.0f,
                        2,
                    )
                    W.J2_2.b(
                        W2.u.O(2131952370, composer), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131068,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * These are shared instances, both with arity 3 to match invoke. ItemPreview runs the
         * variant 0 branch, and ButtonPreview, with variant 1, takes the else branch.
         */
        @JvmField
        val ItemPreview: ItemContentLambda = ItemContentLambda(3, 0)

        @JvmField
        val ButtonPreview: ItemContentLambda = ItemContentLambda(3, 1)
    }
}
