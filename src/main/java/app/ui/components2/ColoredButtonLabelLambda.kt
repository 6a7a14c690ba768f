package app.ui.components2

import K.f0_2
import W.J2_2
import W2.u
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
            J2_2.b(
                u.O(R.string.remember_me, composer),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }

    companion object {
        /**
         * Arity 3 matches the scope, composer and changed parameters of invoke.
         */
        val INSTANCE = ColoredButtonLabelLambda(3)
    }
}
