package app.ui.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The top bar: the screen's title, and a back arrow that calls [onBack] when there is one. */
@Composable
fun ScreenTopBar(state: ScreenState, onBack: (() -> Any?)?) {
    TopAppBar(
        title = { Text(state.title) },
        navigationIcon = onBack?.let { back ->
            { IconButton(onClick = { back() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } }
        }
    )
}

/** The body: the screen's message. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ScreenContent(state: ScreenState, onBack: (() -> Any?)?) {
    Text(state.message, modifier = Modifier.fillMaxWidth().padding(16.dp))
}
