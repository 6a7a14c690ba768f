package screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.gardato.pro.R

/** What the plain scaffolded screen shows: a spinner while [isLoading]. */
data class ScreenUiState(val isLoading: Boolean = false)

/** What the plain scaffolded screen reports. */
sealed interface ScreenUiAction {
    /** The floating action button was pressed. */
    object Confirm : ScreenUiAction
}

/** The screen's top bar; the sources name no title for it. */
@Composable
fun ScreenTopBar() {
    TopAppBar(title = {})
}

/** The floating button, which sends [ScreenUiAction.Confirm]. */
@Composable
fun ScreenActionButton(onAction: (ScreenUiAction) -> Unit) {
    FloatingActionButton(onClick = { onAction(ScreenUiAction.Confirm) }) { Text(stringResource(R.string.accept)) }
}

/** The screen's body: a spinner while the state is loading. */
@Composable
fun ScreenContent(state: ScreenUiState, @Suppress("UNUSED_PARAMETER") onAction: (ScreenUiAction) -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (state.isLoading) CircularProgressIndicator()
    }
}
