package theme

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** An icon drawn in its own colours (no tint). */
@Composable
fun AppIcon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) {
    Image(painter, contentDescription, modifier)
}
