/*
 * Renders an OpenLockUiState without holding any state of its own. Each button maps to one
 * DeliveryResultCode passed to effect, so the caller decides what back, show code, finish, problem
 * and bin do. The isRetrieval flag only switches texts.
 */
package com.gardato.pro.presentation.features.delivery.lock.open

import analytics.DeliveryResultCode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.lock.state.OpenLockUiState
import app.lock.state.Show
import com.gardato.pro.R
import theme.Spacing

/**
 * The keypad opening: the box and the recipient, the box's code once asked for, and the
 * buttons, each handed to [effect] by its analytics code (back and bin ask to cancel,
 * AUTOFIX_OPEN_WITH_CODE shows the code, AUTOFIX_MENU opens the auto-fix sheet, OK finishes).
 */
@Composable
fun OpenLockContent(state: OpenLockUiState, effect: (DeliveryResultCode) -> Unit, isRetrieval: Boolean) {
    // Every action here goes out through effect; this composable never navigates or changes state
    // itself.
    Column(Modifier.fillMaxSize().padding(Spacing.screenPadding), verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
        IconButton(onClick = { effect(DeliveryResultCode.BACK_BUTTON) }) {
            Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null)
        }
        Text(stringResource(R.string.open_lock_box_number, state.lockNumber), style = MaterialTheme.typography.titleLarge)
        // When the addressee is empty the recipient line is left out.
        if (state.addressee.isNotEmpty()) Text(stringResource(R.string.open_lock1_recipient_message, state.addressee))
        Text(stringResource(if (isRetrieval) R.string.cr_confirm_retrieve_desc else R.string.open_box_message))
        // Copied to a local val so the is-check below can smart-cast it to Show and read lockCode.
        val code = state.lockCodeState
        // Once the state holds Show the code replaces the button; in any other state the button
        // asks for the code.
        if (code is Show) {
            Text(stringResource(R.string.lock_code_shown, code.lockCode), style = MaterialTheme.typography.headlineMedium)
        } else {
            OutlinedButton(onClick = { effect(DeliveryResultCode.AUTOFIX_OPEN_WITH_CODE) }) { Text(stringResource(R.string.open_lock_show_code)) }
        }
        // Finishing is always offered, whether or not the code has been shown.
        Button(onClick = { effect(DeliveryResultCode.OK) }) { Text(stringResource(R.string.action_finish)) }
        TextButton(onClick = { effect(DeliveryResultCode.AUTOFIX_MENU) }) { Text(stringResource(R.string.open_lock_problem)) }
        // The bin button exists only when the state marks the opening cancellable; its label
        // depends on whether this is a retrieval.
        if (state.cancellable) {
            TextButton(onClick = { effect(DeliveryResultCode.BIN_BUTTON) }) {
                Text(stringResource(if (isRetrieval) R.string.cancel_title_retrieval else R.string.cancel_title))
            }
        }
    }
}
