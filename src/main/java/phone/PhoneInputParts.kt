/*
 * Provides the phone-entry pieces of the auth screens: a way to seed PhoneInputViewModel with a
 * number, a collector that turns its validation events into plain string callbacks, the field row
 * with a country prefix button, and the country picker list. A typed number goes through
 * onPhoneChanged into the view model, which reports PhoneSuccess or PhoneInvalid on its event
 * flow. collectPhoneInputEvents must run in a coroutine for those results to reach the caller. The
 * picker loads its countries each time it enters composition.
 */
package phone

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardato.auth.presentation.common.compose.phone.PhoneInputViewModel
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.gardato.pro.R
import domain.CountryRepository
import models.AuthPhoneSubmissionState

/** Starts the field with [phoneNumber], checked like a typed one; an empty number changes nothing. */
fun PhoneInputViewModel.setInitialPhoneNumber(phoneNumber: String) {
    // Goes through onPhoneChanged, so a seeded number gets the same check as a typed one. An empty
    // number is not passed on at all.
    if (phoneNumber.isNotEmpty()) onPhoneChanged(phoneNumber)
}

/**
 * Hands each valid number the view model reports to [onPhoneNumberChangeListener] and then calls
 * [onDone]; an invalid number is handed on as an empty one.
 */
suspend fun collectPhoneInputEvents(
    viewModel: PhoneInputViewModel,
    onPhoneNumberChangeListener: (String) -> Unit,
    onDone: () -> Unit,
) {
    // Suspends for as long as the event flow runs, so the caller must launch it in its own
    // coroutine; nothing after this call runs until collection ends.
    viewModel.event.collect { event ->
        when (event) {
            is AuthPhoneSubmissionState.PhoneSuccess -> {
                // The listener gets the number before onDone, so a done handler that reads the
                // stored number sees the new one.
                onPhoneNumberChangeListener(event.phone)
                onDone()
            }
            // An invalid number clears the caller's value to "" and skips onDone, so done fires
            // only for valid input.
            AuthPhoneSubmissionState.PhoneInvalid -> onPhoneNumberChangeListener("")
        }
    }
}

/**
 * The phone field: a button with the [country]'s prefix that opens the picker ([onCountryClick]),
 * and the number, marked as an error when [isError].
 */
@Composable
fun PhoneNumberField(
    country: CountryUiModel?,
    phoneNumber: String,
    onCountryClick: () -> Unit,
    onPhoneChanged: (String) -> Unit,
    enabled: Boolean,
    isError: Boolean,
    modifier: Modifier,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    focusRequester: FocusRequester,
) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        OutlinedButton(onClick = onCountryClick, enabled = enabled) {
            // Shows the chosen country's prefix after a "+", for example "+34" for prefix 34.
            // Before any country is chosen, it shows the generic prefix label.
            Text(country?.let { "+${it.prefix}" } ?: stringResource(R.string.phone_prefix_label))
        }
        Spacer(Modifier.width(8.dp))
        // Takes the rest of the row and can be focused through focusRequester. Its text is
        // controlled by phoneNumber, so onPhoneChanged must feed the new value back for typing to
        // show.
        OutlinedTextField(
            value = phoneNumber,
            onValueChange = onPhoneChanged,
            modifier = Modifier.weight(1f).focusRequester(focusRequester),
            enabled = enabled,
            label = { Text(stringResource(R.string.phone_number_label)) },
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
        )
    }
}

/** The country list of the picker, as [CountryRepository] loads it. */
@Composable
fun CountryPickerContent(onDismissRequest: () -> Unit, onCountrySelected: (CountryUiModel) -> Unit) {
    // produceState starts with an empty list and fills it once the CountryRepository call returns.
    // Until then the list shows only the cancel row.
    val countries by produceState(emptyList<CountryUiModel>()) { value = CountryRepository()() }
    Surface(Modifier.fillMaxSize()) {
        LazyColumn {
            // The first row is the cancel entry and calls onDismissRequest.
            item {
                Text(
                    stringResource(R.string.cancel),
                    Modifier.fillMaxWidth().clickable(onClick = onDismissRequest).padding(16.dp),
                )
            }
            // Each row shows the name and "+prefix" through a format string and reports the tapped
            // country.
            items(countries) { country ->
                Text(
                    stringResource(R.string.country_item_description, country.name, "+${country.prefix}"),
                    Modifier.fillMaxWidth().clickable { onCountrySelected(country) }.padding(16.dp),
                )
            }
        }
    }
}
