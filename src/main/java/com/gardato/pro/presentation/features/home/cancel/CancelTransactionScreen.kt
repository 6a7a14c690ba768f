/*
 * Drives the confirmation from a view model owned by the fragment. Its uiState decides the view: a
 * spinner while loading, a back button after an error, a yes/no question for Received(false), and
 * a one-time navigation to home for Received(true). The Yes button calls confirmCancel.
 */
package com.gardato.pro.presentation.features.home.cancel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.gardato.pro.R
import theme.Spacing

/**
 * Asks to confirm the cancellation of the delivery the fragment was opened for. "Yes" cancels it
 * on the backend; once cancelled, home opens afresh (so its list loads again), "No" goes back.
 */
@Composable
fun CancelTransactionScreen(fragment: CancelTransactionFragment) {
    // The fragment is the ViewModelStoreOwner, so the view model lives as long as the fragment,
    // not just this composition.
    val viewModel: CancelTransactionViewModel = viewModel(fragment)
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Both Back and No pop this screen. The trailing Unit gives the lambda the () -> Unit type
    // that onClick expects, since popBackStack returns a Boolean.
    val back = { fragment.findNavController().popBackStack(); Unit }
    Column(Modifier.fillMaxSize().padding(Spacing.screenPadding), verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
        Text(stringResource(R.string.cancel_title), style = MaterialTheme.typography.titleLarge)
        when (val current = state) {
            UiState.Loading -> CircularProgressIndicator()
            UiState.Error -> {
                Text(stringResource(R.string.error_generic_message))
                Button(onClick = back) { Text(stringResource(R.string.action_back_to_home)) }
            }
            is UiState.Received -> if (current.data) {
                // LaunchedEffect makes the navigation run once instead of on every recomposition
                // while the state stays Received(true); nothing is drawn under the title
                // meanwhile.
                LaunchedEffect(Unit) {
                    // popUpTo(homeFragment, inclusive = true) removes the existing home and every
                    // entry above it, this screen included. A new home instance is created, and
                    // back can't return here.
                    fragment.findNavController().navigate(R.id.homeFragment, null,
                        NavOptions.Builder().setPopUpTo(R.id.homeFragment, true).build())
                }
            } else {
                Text(stringResource(R.string.cancel_dialog_msg))
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.medium)) {
                    OutlinedButton(onClick = back) { Text(stringResource(R.string.no)) }
                    Button(onClick = viewModel::confirmCancel) { Text(stringResource(R.string.yes)) }
                }
            }
        }
    }
}
