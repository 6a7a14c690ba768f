/*
 * Lets the courier type the recipient's phone and submit it to the view model, which supplies the
 * address, loading and error state.
 */
package com.gardato.pro.presentation.features.delivery.deeplink.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo

/**
 * The recipient of a deep link's delivery, searched by phone at the location: the delivery, the
 * location's address, the phone and Deliver. A phone that is not valid, or a failed request, shows
 * the error.
 */
@Composable
internal fun SearchAddresseeFragment.SearchAddresseeScreenContent() {
    val state by viewModel.state.collectAsState()
    // The phone lives only in this composition, not in the view model, so remember drops it once
    // the screen leaves composition.
    var phone by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Only a Delivery has a tracking id here; any other transaction type fills the title with
        // an empty string.
        Text(stringResource(R.string.search_addressee_title, (viewModel.transactionInfo as? TransactionInfo.Delivery)?.trackingId.orEmpty()))
        Text(state.location.orEmpty())
        Text(stringResource(R.string.delivery_addressee_phone_prompt))
        OutlinedTextField(phone, { phone = it }, label = { Text(stringResource(R.string.delivery_addressee_phone_label)) })
        // Every error uses the same generic message; the state holds no cause to show.
        if (state.isError) Text(stringResource(R.string.error_generic_message))
        // Disabled while loading, so a second submit cannot start during a request. The phone is
        // passed exactly as typed.
        Button(onClick = { viewModel.onSubmit(phone) }, enabled = !state.isLoading) {
            Text(stringResource(R.string.delivery_addressee_phone_deliver))
        }
    }
}
