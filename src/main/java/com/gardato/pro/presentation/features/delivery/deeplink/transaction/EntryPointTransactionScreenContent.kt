package com.gardato.pro.presentation.features.delivery.deeplink.transaction

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import deeplink.transaction.coroutines.DeeplinkOpenCoroutine
import deeplink.transaction.coroutines.ToAccessDoorAction
import deeplink.transaction.coroutines.ToDeeplinkDeliveryOtherPackageAction
import deeplink.transaction.coroutines.ToLocationIdentificationQrScannerAction
import deeplink.transaction.coroutines.ToMultiCollectionAction
import events.DeeplinkErrorEvent
import events.DeliveryInfoEvent
import events.RetrievalInfoEvent
import retrieval.outcome.NotSuccessResult
import retrieval.outcome.ResultLevel
import state.DeliveryReadyState
import state.MultiRetrievalState
import state.ShippingInfoState

/**
 * The deep-link entry: an empty screen while the link is read, then where its event leads.
 * An error goes back to the partner as an ERROR result with the error code; a delivery or a
 * retrieval goes on to the location scanner, a door access to the door, a reusable location to
 * the deliver-another-package question, several parcels to the multi-collection.
 */
@Composable
internal fun EntryPointTransactionScreenContent(
    fragment: EntryPointTransactionFragment,
    viewModel: EntryPointTransactionViewModel
) {
    LaunchedEffect(viewModel) {
        DeeplinkOpenCoroutine(viewModel)()
        viewModel.effect.collect { event ->
            val navController = fragment.findNavController()
            when (event) {
                is DeeplinkErrorEvent -> fragment.resultHandler.handleResult(
                    viewModel.callbackUrl,
                    NotSuccessResult("error_code", event.error.errorCode, ResultLevel.ERROR, null, null)
                )
                is DeliveryInfoEvent -> navController.navigate(ToLocationIdentificationQrScannerAction(event.uiModel, null))
                is RetrievalInfoEvent -> navController.navigate(ToLocationIdentificationQrScannerAction(event.uiModel, null))
                is ShippingInfoState -> navController.navigate(ToAccessDoorAction(event.shippingInfo))
                is DeliveryReadyState -> navController.navigate(
                    ToDeeplinkDeliveryOtherPackageAction(event.locationInfo.locationCode, event.locationInfo.address, event.shippingInfo)
                )
                is MultiRetrievalState -> navController.navigate(ToMultiCollectionAction(event.carrier, event.retrieval))
                else -> Unit
            }
        }
    }
    Box(Modifier.fillMaxSize())
}
