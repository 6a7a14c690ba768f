/*
 * Links a retry button to the app reload, and the reload's outcome to navigation. The button runs
 * ReloadAppLambda on the view model's scope with the IO dispatcher. The screen shows a spinner
 * while its state equals ReloadStartedEvent. Each event from viewModel.events stores
 * "offline_result" = true on the previous entry and pops this screen.
 */
package com.gardato.pro.presentation.features.offline

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import app.offline.reload.ReloadAppLambda
import com.gardato.pro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import theme.Spacing

/**
 * No connection: a retry reloads the app's settings; once they load, the previous screen gets
 * "offline_result" = true and is shown again.
 */
@Composable
fun OfflineScreen(viewModel: OfflineViewModel) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val view = LocalView.current
    // Keyed on the view model, so one collector runs for as long as the screen stays in
    // composition.
    LaunchedEffect(viewModel) {
        viewModel.events.collect {
            val navController = Navigation.findNavController(view)
            // The result has to be set before popBackStack, while previousBackStackEntry still
            // refers to the screen underneath. When there is no previous entry, nothing is set but
            // the pop still happens.
            navController.previousBackStackEntry?.savedStateHandle?.set("offline_result", true)
            navController.popBackStack()
        }
    }
    Column(
        Modifier.fillMaxSize().padding(Spacing.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium, Alignment.CenterVertically)
    ) {
        Image(painterResource(R.drawable.ic_offline), contentDescription = null)
        Text(stringResource(R.string.offline_title), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.offline_message), style = MaterialTheme.typography.bodyLarge)
        // While the state equals ReloadStartedEvent the button is not composed, so it can't be
        // tapped again.
        if (state == ReloadStartedEvent) {
            CircularProgressIndicator()
        } else {
            // The reload runs in viewModelScope, so it continues if the screen leaves composition
            // and is cancelled only together with the view model.
            Button(
                onClick = { viewModel.viewModelScope.launch(Dispatchers.IO) { ReloadAppLambda(viewModel)() } },
                modifier = Modifier.fillMaxWidth().testTag("OfflineScreenRetryTestTag")
            ) { Text(stringResource(R.string.retry)) }
        }
    }
}
