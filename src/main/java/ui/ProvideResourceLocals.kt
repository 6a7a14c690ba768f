package ui

import androidx.compose.runtime.Composable
import theme.AppTheme

/**
 * Gives the auth module's screens, each hosted in its fragment's own ComposeView, the app's
 * colors, typography and dimensions (AppTheme's composition locals) that their texts and fields
 * read.
 */
@Composable
fun ProvideResourceLocals(content: @Composable () -> Unit) {
    AppTheme(content = content)
}
