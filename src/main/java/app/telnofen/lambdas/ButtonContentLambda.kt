package app.telnofen.lambdas

import androidx.compose.foundation.layout.RowScope as f0_2
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text as J2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight as z_2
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
                    (@Composable {
                        val text = stringResource(2131951776)
                        val style = MaterialTheme.typography.subtitle1
                        J2_2(text, fontWeight = z_2.Bold, style = style)
                    } as (o_2, Int) -> Unit)(composer, 0)
                }
            }
            else -> {
                // Skips recomposition when the inputs are unchanged.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@Composable { J2_2(stringResource(2131952193)) } as (o_2, Int) -> Unit)(composer, 0)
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
