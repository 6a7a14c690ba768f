package app.ui.components2

import androidx.compose.material.Icon as k1_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.gardato.pro.R
import androidx.compose.runtime.Composer as o_2
import androidx.compose.ui.graphics.Color as v_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Holds no fields and always draws the ic_edit_white drawable, so one shared instance serves every
 * caller.
 */
class IconContentLambda(arity: Int) : Lambda<Unit>(arity),
    Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, changed: Int) {
        // Skip the group when the inputs are unchanged and recomposition can be skipped
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable { k1_2(painterResource(R.drawable.ic_edit_white), null, tint = v_2.White) } as (o_2, Int) -> Unit)(composer, 0)
        }
    }

    companion object {
        /**
         * Arity 2 matches the composer and changed parameters of invoke.
         */
        val INSTANCE = IconContentLambda(2)
    }
}
