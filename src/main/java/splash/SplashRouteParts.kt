package splash

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardato.pro.R
import com.gardato.pro.presentation.features.splash.SplashViewModel
import state.SplashState

/** What the splash route draws: the loading screen, the error screen, or nothing once ready. */
enum class SplashContent { Loading, Error, Ready }

/** Loading until the start checks have completed ([SplashState.logo]), then ready. */
val SplashState.content: SplashContent
    get() = if (logo) SplashContent.Ready else SplashContent.Loading

/** SplashState holds no dialog, so the splash route shows none. */
val SplashState.isDialogVisible: Boolean
    get() = false

/** Confirming the splash dialog goes on with the start's navigation. */
fun SplashViewModel.onDialogConfirmed() = scheduleNavigation()

/** Calls [onNavigate] with the request code of each update event of the splash. */
suspend fun collectSplashNavigation(viewModel: SplashViewModel, onNavigate: (Int) -> Unit) {
    viewModel.events.collect { onNavigate(it.requestCode) }
}

/** A spinner and the loading text. */
@Composable
fun SplashLoadingScreen() {
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        CircularProgressIndicator()
        Text(stringResource(R.string.loadingStateText), Modifier.padding(top = 16.dp))
    }
}

/** The error text and a retry button. */
@Composable
fun SplashErrorScreen(onRetry: () -> Unit) {
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(stringResource(R.string.error_dialog))
        Button(onClick = onRetry, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.retry)) }
    }
}

/** The update-available dialog; its button calls [onConfirm]. */
@Composable
fun SplashDialog(onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.app_update_button)) } },
        title = { Text(stringResource(R.string.app_update_title)) },
        text = { Text(stringResource(R.string.app_update_subtitle)) },
    )
}
