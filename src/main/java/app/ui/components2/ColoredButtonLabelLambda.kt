/*
 * Draws a row label showing the remember_me string. It works as a function of RowScope, Composer
 * and change mask that either skips its group or emits the Text.
 */
package app.ui.components2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardato.pro.R
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class ColoredButtonLabelLambda(arity: Int) : Lambda<Unit>(arity),
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skip the group when the inputs are unchanged and recomposition can be skipped
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable { Text(stringResource(R.string.remember_me)) } as (Composer, Int) -> Unit)(composer, 0)
        }
    }

    companion object {
        /**
         * Arity 3 matches the three parameters of invoke, and callers share this one object rather
         * than making new ones.
         */
        val INSTANCE = ColoredButtonLabelLambda(3)
    }
}
