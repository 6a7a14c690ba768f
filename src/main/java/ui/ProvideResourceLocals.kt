package ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Gives the auth module's screens, each hosted in its fragment's own ComposeView, the Material
 * colors, typography and shapes that their texts and fields read.
 */
@Composable
fun ProvideResourceLocals(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
