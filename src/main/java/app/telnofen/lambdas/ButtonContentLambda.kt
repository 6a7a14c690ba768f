/*
 * Supplies a button row's content as a composable lambda. Variant 0 shows the phone-check label in
 * bold with the subtitle1 style, and any other variant shows the loading text. The companion keeps
 * one shared instance for each variant, so callers reuse them instead of creating new lambdas.
 */
package app.telnofen.lambdas


import com.gardato.pro.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ButtonContentLambda(
    arity: Int,
    val variant: Int
) : Lambda<Unit>(arity), (RowScope, Composer, Int) -> Unit {

    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        // The variant is fixed at construction, so each instance always draws the same branch.
        when (variant) {
            0 -> {
                // Skips recomposition when the inputs are unchanged.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@Composable {
                        val text = stringResource(R.string.phone_check_button)
                        val style = MaterialTheme.typography.subtitle1
                        Text(text, fontWeight = FontWeight.Bold, style = style)
                    } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            else -> {
                // Skips recomposition when the inputs are unchanged.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@Composable { Text(stringResource(R.string.phone_check_loading)) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
        }
    }

    /**
     * Both instances use arity 3, which matches the scope, composer and changed-flags arguments of
     * invoke.
     */
    companion object {
        @JvmField
        val INSTANCE = ButtonContentLambda(3, 0)

        @JvmField
        val TURQUOISE_INSTANCE = ButtonContentLambda(3, 1)
    }
}
