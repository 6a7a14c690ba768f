/*
 * Shows one fixed back-arrow icon, with no captured state, and a single shared instance serves
 * every caller.
 */
package app.features.autofix

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Stateless composable lambda shared through [INSTANCE].
 */
class StaticContentLambda(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // With changed 2 and composer.skipping true the group is skipped; any other changed value
        // redraws the icon.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } as (Composer, Int) -> Unit)(composer, 0)
        }
    }

    companion object {
        /**
         * Built with arity 2 to match the Function2 it implements.
         */
        @JvmField
        val INSTANCE: StaticContentLambda = StaticContentLambda(2)
    }
}
