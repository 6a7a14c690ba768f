/*
 * Draws a back-arrow icon with no content description as composable content. The companion keeps
 * one shared instance, with arity 2 for the composer and changed-flags arguments.
 */
package app.telnofen.lambdas

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import app.ui.ComposeUtils
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ThemedContentLambda(arity: Int) : Lambda<Unit>(arity), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when the inputs are unchanged.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable { Icon(ComposeUtils.getArrowBackIcon(), null) } as (Composer, Int) -> Unit)(composer, 0)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ThemedContentLambda(2)
    }
}
