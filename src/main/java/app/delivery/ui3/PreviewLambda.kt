/*
 * Supplies two-argument content blocks that draw the back-arrow icon from ComposeUtils through
 * W.k1_2.b, with the same fixed arguments 0L, 48 and 12. Every branch first runs the same skip
 * test on the changed flags. The variant only picks which identical branch runs, so the three
 * shared instances render the same output.
 */
package app.delivery.ui3

import app.ui.ComposeUtils
import kotlin.jvm.internal.Lambda

/**
 * Icon content lambda; every variant draws the same icon.
 */
class PreviewLambda(arity: Int, val variant: Int) :
    Lambda<Unit>(arity), Function2<Any?, Any?, Unit> {

    override fun invoke(
        firstModifier: Any?,
        secondModifier: Any?,
    ) {
        when (variant) {
            0 -> {
                val composer = firstModifier as e0.o_2
                // skip when nothing changed and the composer allows skipping
                if (((secondModifier as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    W.k1_2.b(ComposeUtils.getArrowBackIcon(), 0L, composer, 48, 12)
                }
            }
            1 -> {
                val composer = firstModifier as e0.o_2
                // As in variant 0, flags such as 2 or 6 mask to 2 under 0xb and allow skipping,
                // while 1 or 3 do not.
                if (((secondModifier as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    W.k1_2.b(ComposeUtils.getArrowBackIcon(), 0L, composer, 48, 12)
                }
            }
            else -> {
                val composer = firstModifier as e0.o_2
                if (((secondModifier as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    W.k1_2.b(ComposeUtils.getArrowBackIcon(), 0L, composer, 48, 12)
                }
            }
        }
    }

    companion object {
        /**
         * Each instance has arity 2 to match invoke. Any variant above 2 also reaches the else
         * branch.
         */
        @JvmField
        val FirstPreview: PreviewLambda = PreviewLambda(2, 0)

        @JvmField
        val SecondPreview: PreviewLambda = PreviewLambda(2, 1)

        @JvmField
        val ThirdPreview: PreviewLambda = PreviewLambda(2, 2)
    }
}
