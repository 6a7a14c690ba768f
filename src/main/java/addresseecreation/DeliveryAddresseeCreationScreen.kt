/*
 * Watches the view model's state and events while the courier types the recipient's phone. A
 * full-screen spinner replaces the form while the state asks for it. Tapping Deliver runs a
 * blank-only check, held in local state, before handing the delivery args to the view model. Its
 * events are mapped here onto a navigation action or a back-stack pop.
 */
package addresseecreation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController
import app.ui.delivery.DeliveryAddresseeNameFragmentArgs
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.addressee.creation.DeliveryAddresseeCreationViewModel
import delivery.addressee.NavigateToOpenLockEvent
import delivery.addressee.NavigateToUnSuccessTransactionEvent
import delivery.addressee.OpenLock1Action
import delivery.addressee.OpenLockAction
import delivery.addressee.ToUnSuccessTransactionAction

/**
 * A recipient the location doesn't know yet: the courier types their phone and the delivery is
 * created for it; the view model's events go on to the opening or the failure screen.
 */
@Composable
internal fun DeliveryAddresseeCreationScreen(
    viewModel: DeliveryAddresseeCreationViewModel,
    navArgs: DeliveryAddresseeNameFragmentArgs,
) {
    val state by viewModel.state.collectAsState()
    // Kept in the composition, not the view model: only the Deliver tap sets it, when the phone is
    // blank, and any keystroke clears it.
    var emptyError by remember { mutableStateOf(false) }
    val view = LocalView.current
    // Keyed on the view model, so the collection starts once, restarts only for a different view
    // model, and stops when the screen leaves composition.
    LaunchedEffect(viewModel) {
        // A box whose bleInfo.isBle is true goes to OpenLock1Action; a null boxInfo or bleInfo, or
        // false, goes to OpenLockAction; both are given 0 as their second argument.
        viewModel.events.collect { event ->
            when (event) {
                is NavigateToOpenLockEvent -> view.findNavController().navigate(
                    if (event.args.transactionInfoUiModel.boxInfo?.bleInfo?.isBle == true) OpenLock1Action(event.args, 0) else OpenLockAction(event.args, 0))
                is NavigateToUnSuccessTransactionEvent -> view.findNavController().navigate(ToUnSuccessTransactionAction(event.args))
                is NavigateToSuccessEvent -> view.findNavController().popBackStack()
            }
        }
    }
    // The early return skips the whole form, so the phone survives a loading only through
    // state.phoneNumber.
    if (state.showFullLoading) {
        CircularProgressIndicator()
        return
    }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.addressee_add_person))
        // The address comes from the navigation args, not from the view model's state.
        Text(navArgs.deliveryArgs.address)
        Text(stringResource(R.string.delivery_addressee_phone_prompt))
        // The field shows state.phoneNumber, so a keystroke appears only once onPhoneChanged has
        // updated the state.
        OutlinedTextField(
            value = state.phoneNumber,
            onValueChange = { emptyError = false; viewModel.onPhoneChanged(it) },
            label = { Text(stringResource(R.string.delivery_addressee_phone_label)) },
            isError = emptyError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            modifier = Modifier.fillMaxWidth(),
        )
        if (emptyError) Text(stringResource(R.string.delivery_addressee_phone_error_empty))
        // Blank-only check: "   " shows the error, while any non-blank text, such as "12", goes
        // on; only the delivery args are passed, not the number.
        Button(onClick = {
            emptyError = state.phoneNumber.isBlank()
            if (!emptyError) viewModel.onFormFilled(navArgs.deliveryArgs)
        }) { Text(stringResource(R.string.delivery_addressee_phone_deliver)) }
    }
}
