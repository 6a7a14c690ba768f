/*
 * Takes the courier's cancellation choice and returns it to the opening screen. The view model is
 * scoped to the fragment; it exposes a UI state and a flow of results. Each result is written into
 * the previous back stack entry's saved state and then popped, so the opening screen reads it on
 * return. The survey button appears only while the state is a survey.
 */
package com.gardato.pro.presentation.features.delivery.lock.open.cancellation

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.gardato.pro.R
import theme.Spacing

/**
 * Why and how the opening is cancelled: the survey link (opened in the browser) takes the reason;
 * the courier then cancels, tries the box again or reports it damaged. The choice goes back to the
 * opening screen as its "result-<cancel_survey_result>" result.
 */
@Composable
fun CancellationScreen(fragment: CancellationFragment) {
    // Passing the fragment as owner ties the view model to this fragment's lifetime.
    val viewModel: CancellationViewModel = viewModel(fragment)
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(viewModel) {
        // Each emitted result is written and then popped, in that order, so the previous entry
        // already holds the value when it comes back.
        viewModel.actions.collect { result ->
            val navController = fragment.findNavController()
            // The key is "result-" followed by the decimal value of the resource id. If there is
            // no previous entry the result is not stored, but the pop still runs.
            navController.previousBackStackEntry?.savedStateHandle?.set("result-" + R.id.cancel_survey_result, result)
            navController.popBackStack()
        }
    }
    Column(Modifier.fillMaxSize().padding(Spacing.screenPadding), verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
        // Other UiState values show no survey button, only the three actions below.
        Text(stringResource(R.string.cancel_title), style = MaterialTheme.typography.titleLarge)
        (state as? UiState.Survey)?.let { survey ->
            OutlinedButton(onClick = { fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(survey.url))) }) {
                Text(stringResource(R.string.cancellation_survey))
            }
        }
        // Each of the three buttons sends its Action to onAction; whatever the actions flow emits
        // in response is what goes back to the opening screen.
        Button(onClick = { viewModel.onAction(Action.CANCEL) }) { Text(stringResource(R.string.cancellation_confirm)) }
        TextButton(onClick = { viewModel.onAction(Action.REOPEN) }) { Text(stringResource(R.string.retry_open_box)) }
        TextButton(onClick = { viewModel.onAction(Action.REPORT_PROBLEM) }) { Text(stringResource(R.string.autofix_option_report_damage)) }
    }
}
