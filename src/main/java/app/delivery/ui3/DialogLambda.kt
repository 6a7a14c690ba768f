/*
 * Renders one of two dialog pieces from the same captured title and onDismiss, chosen by variant.
 * Variant 0 builds the dialog body from a title slot and an action slot; every other variant
 * builds a dismiss button with a text label. Both paths run the same skip test on the flags before
 * emitting anything.
 */
package app.delivery.ui3

import app.compose.interop.ComposeInterop
import composables.ActionLambda
import app.ui.theme.ColorPalette
import kotlin.jvm.internal.Lambda
import labels.LabelLambda
import labels.TitleLambda

/**
 * Dialog content (variant 0) and dismiss button (variant 1).
 */
class DialogLambda private constructor(
    val variant: Int,
    val onDismiss: Function0<Any?>?,
    val title: String?,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * The argument order selects the variant: (title, onDismiss) gives 0 and (onDismiss, title)
     * gives 1, while the stored fields stay the same.
     */
    constructor(title: String?, onDismiss: Function0<Any?>?) : this(0, onDismiss, title)

    constructor(onDismiss: Function0<Any?>?, title: String?) : this(1, onDismiss, title)

    override fun invoke(
        firstModifier: Any?,
        secondModifier: Any?,
    ) {
        when (variant) {
            0 -> {
                val composer = firstModifier as e0.o_2
                // Content is skipped only when the flags masked with 0xb equal 2 and composer.x()
                // is true. For example, flags 6 mask to 2 and may skip, while 3 masks to 3 and
                // always renders.
                if (((secondModifier as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // Both slots are wrapped by m0.c_2.d with fixed integer keys, and the body
                    // uses ColorPalette.background and the dialogRadius dimension.
                    W.M_2.d(
                        m0.c_2.d(2053566536, composer, TitleLambda(title, 1)), null,
                        m0.c_2.d(-1260649978, composer, ActionLambda(onDismiss, 3)), null,
                        ColorPalette.background, x0.v_2.c, ComposeInterop.getDimensions(composer).dialogRadius,
                        composer, 221574, 10,
                    )
                }
            }
            else -> {
                val composer = firstModifier as e0.o_2
                if (((secondModifier as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val modifier = androidx.compose.ui.platform.a_2.a(q0.l.z, "dismiss_dialog")
                    val content = m0.c_2.d(534149354, composer, LabelLambda(title, 11))
                    // onDismiss is handed straight to the button call, and the modifier carries
                    // the string dismiss_dialog.
                    hc.a_2.m(onDismiss, modifier, false, null, null, null, content, composer, 805306416, 508)
                }
            }
        }
    }
}
