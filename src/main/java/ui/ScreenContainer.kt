package ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppTheme

/** A full-screen surface in the app theme, for screens that are not wrapped in AppTheme themselves. */
@Composable
fun ScreenContainer(content: @Composable () -> Unit) {
    AppTheme {
        Surface(Modifier.fillMaxSize()) { content() }
    }
}
