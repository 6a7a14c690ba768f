package app.ui.components2

import androidx.compose.foundation.layout.RowScope as f0_2
import androidx.compose.material.Text as J2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardato.pro.R
import androidx.compose.runtime.Composer as o_2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Holds no fields and always shows the remember_me string, resolved through the composer, so one
 * shared instance serves every caller.
 */
class ColoredButtonLabelLambda(arity: Int) : Lambda<Unit>(arity),
    Function3<f0_2, o_2, Int, Unit> {
    override fun invoke(scope: f0_2, composer: o_2, changed: Int) {
        // Skip the group when the inputs are unchanged and recomposition can be skipped
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable { J2_2(stringResource(R.string.remember_me)) } as (o_2, Int) -> Unit)(composer, 0)
        }
    }

    companion object {
        /**
         * Arity 3 matches the scope, composer and changed parameters of invoke.
         */
        val INSTANCE = ColoredButtonLabelLambda(3)
    }
}
