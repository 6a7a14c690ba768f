package app.delivery.ui2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Gives [content] the Material colors, typography and shapes, for content that a dialog hosts in
 * its own ComposeView.
 */
@Composable
fun StyledTextContent(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
