package com.gardato.pro.presentation.features.auth.carrier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.carrier2.CarrierListState
import app.carrier2.SelectCarrier
import app.carrier2.TypeCarrierName
import carrierui.AddNewCarrier
import carrierui.CarrierListEmpty
import carrierui.ConfirmCarrier
import com.gardato.pro.R

/**
 * The carrier picker: the carriers whose name holds what is typed (three letters or more), a
 * matching one picked, then confirmed (the sign-up is sent, or in editing the profile updated); with
 * no match, "add carrier" opens the add-carrier form. Leaving (NavigateBack) goes back to the login the
 * sign-up started from, in editing to the screen before the e-mail step, or up.
 */
@Composable
fun SignUpTaldeVelScreen(viewModel: SignUpTaldeVelViewModel, navController: NavController) {
    val state by viewModel.readOnlyUiState.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.events2.collect {
            if (viewModel.readOnlyUiState.value.isEditing) navController.popBackStack(R.id.signUpEmailFragment, true)
            else if (!navController.popBackStack(R.id.loginFragment, false)) navController.navigateUp()
        }
    }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.title_select_carrier), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.subtitle_select_carrier), Modifier.padding(vertical = 8.dp))
        OutlinedTextField(
            value = state.nameCarrier,
            onValueChange = { viewModel.onAction(TypeCarrierName(it)) },
            modifier = Modifier.fillMaxWidth(),
            isError = state.isErrorQuery,
            supportingText = if (state.isErrorQuery) ({ Text(stringResource(R.string.sign_up_carrier_min_length)) }) else null,
        )
        when (val match = state.carrierMatch) {
            is CarrierListState -> match.carriers.forEach { carrier ->
                Text(carrier.name, Modifier.fillMaxWidth().clickable { viewModel.onAction(SelectCarrier(carrier)) }.padding(12.dp))
            }
            CarrierListEmpty -> TextButton(onClick = { viewModel.onAction(AddNewCarrier) }) {
                Text(stringResource(R.string.sign_up_add_carrier))
            }
            else -> Unit
        }
        Button(onClick = { viewModel.onAction(ConfirmCarrier) }, Modifier.fillMaxWidth(), enabled = state.enableFinish) {
            Text(stringResource(R.string.action_continue_next))
        }
        if (state.showFullLoading) CircularProgressIndicator()
    }
}
