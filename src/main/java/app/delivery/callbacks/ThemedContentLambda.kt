/*
 * A Compose content lambda that draws the auto-mirrored back-arrow Icon with no content
 * description, unless the changed flags and the composer allow skipping.
 */
package app.delivery.callbacks

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object ThemedContentLambda : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
