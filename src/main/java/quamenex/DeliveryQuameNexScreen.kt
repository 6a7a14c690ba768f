/*
 * Shows the phone step of a delivery: the address, a country prefix button with its picker dialog,
 * the number field with its format error, and the deliver button. The screen reads
 * DeliveryQuameNexViewModel's state and sends each edit, country choice and deliver tap back to
 * it. Results come as one-off effects that navigate either to the lock opening or to the
 * unsuccessful-transaction screen. While the state says Loading, only a spinner is shown.
 */
package quamenex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.delivery.ui2.DeliveryUiUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.findNavController
import app.delivery.phone.ActionDeliveryQuameNexToUnSuccessTransaction
import app.delivery.phone.NavigateToHandDeliveryPhone
import app.delivery.phone.NavigateToOpenLock
import app.delivery.phone.OpenLock
import app.delivery.phone.OpenLock1
import app.ui.delivery.DeliveryAddresseeNameFragmentArgs
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.addressee.phone.DeliveryQuameNexViewModel

/**
 * The recipient by phone: the number field (checked as it is typed), its error and the deliver
 * button, a country picker whose country is the region of a number typed without prefix; the view model's effects go on to the opening or the failure screen.
 */
@Composable
internal fun DeliveryQuameNexScreen(navArgs: DeliveryAddresseeNameFragmentArgs) {
    val viewModel: DeliveryQuameNexViewModel = viewModel()
    val state by viewModel.state.collectAsState()
    val view = LocalView.current
    // Keyed on the view model, so the effect collector survives recompositions. The nav controller
    // is looked up from the hosting view.
    LaunchedEffect(viewModel) {
        // A box whose BLE flag is true goes to OpenLock1; any other box, including one with no box
        // info, goes to OpenLock, each with the data and 0. NavigateToHandDeliveryPhone goes to
        // the unsuccessful-transaction screen.
        viewModel.events.collect { effect ->
            when (effect) {
                is NavigateToOpenLock -> view.findNavController().navigate(
                    if (effect.data.transactionInfoUiModel.boxInfo?.bleInfo?.isBle == true) OpenLock1(effect.data, 0) else OpenLock(effect.data, 0))
                is NavigateToHandDeliveryPhone ->
                    view.findNavController().navigate(ActionDeliveryQuameNexToUnSuccessTransaction(effect.data))
            }
        }
    }
    // Returns early so none of the form is composed while loading; the effect collector above
    // keeps running.
    if (state.screenState == PhoneScreenState.Loading) {
        CircularProgressIndicator()
        return
    }
    Column(Modifier.padding(16.dp)) {
        // Falls back to the navigation argument's address while the state's address is still
        // empty.
        Text(state.address.ifEmpty { navArgs.deliveryArgs.address })
        Text(stringResource(R.string.delivery_addressee_phone_prompt))
        Text(stringResource(R.string.delivery_addressee_phone_auto_delimit_hint))
        // The picker's open flag is local UI state, kept across recompositions but not held by the
        // view model.
        var showCountryPicker by remember { mutableStateOf(false) }
        TextButton(onClick = { showCountryPicker = true }) {
            Text(state.country?.let { "+${it.prefix}" } ?: stringResource(R.string.phone_prefix_label))
        }
        if (showCountryPicker) {
            // Choosing a country hands it to the view model and closes the dialog; dismissing only
            // closes it.
            DeliveryUiUtils.CountryPickerDialog(
                onDismissRequest = { showCountryPicker = false },
                onCountrySelected = {
                    viewModel.onCountrySelected(it)
                    showCountryPicker = false
                },
            )
        }
        // Controlled by state.phoneNumber, so each keystroke goes to onPhoneChanged and shows once
        // the view model echoes it back. Any non-null phoneError marks the field as an error.
        OutlinedTextField(
            value = state.phoneNumber,
            onValueChange = viewModel::onPhoneChanged,
            label = { Text(stringResource(R.string.delivery_addressee_phone_label)) },
            isError = state.phoneError != null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            modifier = Modifier.fillMaxWidth(),
        )
        // Whatever kind of error is set, the text shown is the same format message with the typed
        // number inserted.
        if (state.phoneError != null) {
            Text(stringResource(R.string.delivery_addressee_phone_error_invalid_format, state.phoneNumber))
        }
        // Enabled only with a non-empty number and no error. onDeliver gets no arguments, so it
        // works from what the view model already holds.
        Button(
            onClick = viewModel::onDeliver,
            enabled = state.phoneError == null && state.phoneNumber.isNotEmpty(),
        ) { Text(stringResource(R.string.delivery_addressee_phone_deliver)) }
    }
}
