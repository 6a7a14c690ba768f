/*
 * Draws the failure outcome from the view model's uiState: two string resources for the headings,
 * an optional plain-text description, and a continue button that waits on the loading flag. The
 * click goes to onContinueClick, which decides where the flow goes next.
 */
package com.gardato.pro.presentation.features.delivery.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardato.pro.R
import theme.Spacing

/**
 * The failure outcome: the screen title, the failure's heading and message (and the backend's
 * description when there is one), and "Understood", which goes on as the view model decides.
 */
@Composable
fun UnSuccessContent(viewModel: UnSuccessTransactionViewModel) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes afterwards.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize().padding(Spacing.screenPadding), verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
        // titleRes wraps the resource id, so its id is unwrapped before it is resolved.
        Text(stringResource(state.titleRes.id), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(state.errorState.title), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(state.errorState.title2ndTransaction))
        // The description is already text, not a resource; when it is null the line is left out.
        state.errorState.description?.let { Text(it) }
        // While loading, the spinner takes the button's place, so continue cannot be pressed twice
        // during the request.
        if (state.loading) CircularProgressIndicator()
        else Button(onClick = viewModel::onContinueClick) { Text(stringResource(R.string.global_understood)) }
    }
}
