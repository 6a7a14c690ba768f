/*
 * Collects a location code typed by the courier and submits it by one of two view model calls,
 * chosen by whether shipping data came with the screen. The typed code lives only in this
 * composable. Loading, the code error and any matched locations come back through uiStateFlow. The
 * trimmed code is sent each time, with Analytics.CONTROL_CODE as its source.
 */
package com.gardato.pro.presentation.features.delivery.location

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import results.ResultHandler
import scanning.Analytics

/**
 * The control-letter screen: the location code typed by the courier and the check button. With
 * [deliveryInfo] (a partner deep link) the code goes with the shipping data; otherwise the
 * location is looked up. Shows the loading and the not-found error of the view model's state.
 */
@Composable
fun PageContent(
    locationViewModel: LocationIdentificationViewModel,
    deliveryInfo: ShippingInfoUiModel?,
    resultHandler: ResultHandler,
) {
    val state by locationViewModel.uiStateFlow.collectAsState()
    // Kept out of the view model, so the view model sees the code only when the check button is
    // pressed.
    var code by remember { mutableStateOf("") }
    // These tags let UI tests find the screen, the field and the button; keep the strings
    // unchanged if tests rely on them.
    Column(Modifier.fillMaxSize().padding(16.dp).testTag("TestTagLocationIdentificationScreen")) {
        Text(stringResource(R.string.location_identification_title))
        Text(stringResource(R.string.location_identification_description))
        // Trimming on every change strips leading and trailing whitespace, so a pasted " AB1 "
        // becomes "AB1". A space typed at the end is dropped at once.
        OutlinedTextField(
            value = code,
            onValueChange = { code = it.trim() },
            isError = state.codeError,
            modifier = Modifier.fillMaxWidth().testTag("TestTagLocationIdentificationCodeTextField"),
        )
        // Both the red field and this message follow the view model's codeError, not the local
        // input.
        if (state.codeError) Text(stringResource(R.string.wrong_values_error))
        // Each address in the state's location list gets its own line above the button.
        state.locations.forEach { Text(it.address) }
        // During a request the spinner replaces the button, so no second code can be submitted.
        if (state.isLoading) {
            CircularProgressIndicator()
        } else {
            // Enabled only for a non-empty code, and a code of only spaces stays empty after
            // trimming. Without shipping data the code is submitted alone; with it, the shipping
            // data is sent along in the same call.
            Button(
                onClick = {
                    if (deliveryInfo == null) {
                        locationViewModel.submitCode(code, Analytics.CONTROL_CODE)
                    } else {
                        locationViewModel.submitLocationWithShipping(code, Analytics.CONTROL_CODE, deliveryInfo)
                    }
                },
                enabled = code.isNotEmpty(),
                modifier = Modifier.fillMaxWidth().testTag("TestTagLocationIdentificationCheckButton"),
            ) {
                Text(stringResource(R.string.location_identification_button_check))
            }
        }
    }
}
