package com.gardato.pro.presentation.features.delivery.deeplink.location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.delivery.deeplink2.ActionToLocationIdentificationQrScannerFragment
import app.delivery.deeplink2.CollectEventsLambda
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import kotlinx.coroutines.launch

/**
 * The deliver-another-package question: the address of the location kept from the last opening
 * and the courier's answer. Yes goes to the location step with that location's code; no clears
 * the kept location and goes to the location scanner.
 */
@Composable
internal fun DeeplinkDeliveryOtherPackageFragment.StyledTextContent() {
    val state by viewModel.uiStateFlow.collectAsState()
    LaunchedEffect(viewModel) {
        CollectEventsLambda(viewModel, {
            findNavController().navigate(ActionToLocationIdentificationQrScannerFragment(args.shippingData, args.locationCode))
        }, {
            lifecycleScope.launch {
                viewModel.loadCoordinates()
                // The delivery goes to the locker scanned next, not to the kept location.
                val shippingData = args.shippingData?.run { copy(info = TransactionInfo.Delivery.withLocationId(info as TransactionInfo.Delivery, null)) }
                findNavController().navigate(ActionToLocationIdentificationQrScannerFragment(shippingData, null))
            }
        })(this)
    }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.deeplink_other_package_title))
        Text(state.address)
        Button(onClick = viewModel::onAccepted) { Text(stringResource(R.string.deeplink_other_package_accept)) }
        OutlinedButton(onClick = viewModel::onRejected) { Text(stringResource(R.string.deeplink_other_package_reject)) }
    }
}
