/*
 * Emits a white edit icon with no content description. It works as a function of Composer and
 * change mask that either skips its group or draws the Icon, and one shared instance is kept in
 * the companion object.
 */
package app.ui.components2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.gardato.pro.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class IconContentLambda(arity: Int) : Lambda<Unit>(arity),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip the group when the inputs are unchanged and recomposition can be skipped
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable { Icon(painterResource(R.drawable.ic_edit_white), null, tint = Color.White) } as (Composer, Int) -> Unit)(composer, 0)
        }
    }

    companion object {
        /**
         * Arity 2 matches the Composer and Int parameters of invoke.
         */
        val INSTANCE = IconContentLambda(2)
    }
}
