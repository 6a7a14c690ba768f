/*
 * Draws the Bluetooth opening screen from OpenLock1ViewModel's state and a local connection-error
 * flag, which its navigation flow sets. The body shows one of three things: the opened lock with
 * Finish, a connection error with Retry, or the description. Retry clears the flag before asking
 * the view model to open again.
 */
package app.delivery.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import lockui.Lock1Screen
import lockui.NavigateToError
import theme.Spacing

/**
 * The Bluetooth opening screen (OpenLock1Fragment): the box and the recipient while the lock is
 * reached; a connection error offers a retry; once the lock has opened, Finish goes home.
 */
@Composable
fun StyledTextContent(params: OpeningParams) {
    // viewModel() returns the instance scoped to the current owner, so recompositions reuse it.
    val viewModel: OpenLock1ViewModel = viewModel()
    val state by viewModel.uiState.collectAsState()
    // Lives in the composition, not the view model, so it is lost if this composable leaves
    // composition.
    var connectionError by remember { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        // Only a CONNECTION action is acted on; any other action is ignored here.
        viewModel.flowOfNavigation.collect { action -> if (action == NavigateToError.CONNECTION) connectionError = true }
    }
    Column(Modifier.fillMaxSize().padding(Spacing.screenPadding), verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
        Text(stringResource(R.string.open_lock1_screen_title), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.open_lock_box_number, state.lockNumber))
        // An empty userName hides the recipient line.
        if (state.userName.isNotEmpty()) Text(stringResource(R.string.open_lock1_recipient_message, state.userName))
        when {
            // OPENED is checked first, so an opened lock shows Finish even while the error flag is
            // set.
            state.screenState == Lock1Screen.OPENED -> {
                Text(stringResource(R.string.open_lock1_opened))
                Button(onClick = { params.navController.navigate(R.id.homeFragment) }) {
                    Text(stringResource(R.string.action_finish))
                }
            }
            // While loading, a set flag stays hidden and the description shows instead.
            connectionError && !state.isLoading -> {
                Text(stringResource(R.string.lock_error_connection_title))
                Text(stringResource(R.string.lock_error_connection_message))
                // Cleared first, so the error panel returns only on a new CONNECTION action.
                Button(onClick = { connectionError = false; viewModel.retryOpenLock() }) { Text(stringResource(R.string.retry)) }
            }
            else -> Text(stringResource(R.string.open_lock1_description))
        }
    }
}
