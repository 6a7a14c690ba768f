package app.delivery.callbacks

import androidx.compose.material.Icon as k1_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as o_2

/**
 * A singleton object, so every caller shares this one stateless instance.
 */
object ThemedContentLambda : (o_2, Int) -> Unit {

    override fun invoke(composer: o_2, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable { k1_2(Icons.AutoMirrored.Filled.ArrowBack, null) } as (o_2, Int) -> Unit)(composer, 0)
        }
    }
}
