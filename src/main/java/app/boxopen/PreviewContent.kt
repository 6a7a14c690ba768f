/*
 * Draws the filled Close icon tinted white. The null contentDescription means accessibility
 * services do not announce it.
 */
package app.boxopen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class PreviewContent {

    @Composable
    operator fun invoke() {
        Icon(
            Icons.Filled.Close,
            contentDescription = null,
            tint = Color.White
        )
    }
}
