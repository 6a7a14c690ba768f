package app.telnofen.lambdas

import androidx.compose.material.Icon as k1_2
import androidx.compose.runtime.Composable
import app.ui.ComposeUtils
import androidx.compose.runtime.Composer as o_2
import kotlin.jvm.internal.Lambda

/**
 * Draws the back-arrow icon; arity 2 matches the two parameters of `invoke`.
 */
class ThemedContentLambda(arity: Int) : Lambda<Unit>(arity), (o_2, Int) -> Unit {

    override fun invoke(composer: o_2, changed: Int) {
        // Skips recomposition when the inputs are unchanged.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable { k1_2(ComposeUtils.getArrowBackIcon(), null) } as (o_2, Int) -> Unit)(composer, 0)
        }
    }

    /**
     * One shared instance, since the lambda holds no state.
     */
    companion object {
        @JvmField
        val INSTANCE = ThemedContentLambda(2)
    }
}
