/*
 * Shows the door-access screen and, when the screen asks to open a box, moves on to the location
 * QR scanner. The screen gets the navigation args, the injected result handler, the view model and
 * navigateToOpenBox as its callback.
 */
package com.gardato.pro.presentation.features.delivery.access2

import app.access.AccessDoorFragmentArgs
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.access.ActionToLocationIdentificationQrScannerFragment
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import results.ResultHandler
import theme.AppTheme

class AccessDoorFragment(private val resultHandler: ResultHandler) : BaseComposeFragment() {

    override val screenName = "open_access"

    private val args: AccessDoorFragmentArgs by navArgs()

    private val viewModel: AccessDoorViewModel by viewModels()

    /**
     * Goes on to the location scanner with the opened location's code; its id, when known, becomes
     * the delivery's location.
     */
    fun navigateToOpenBox(locationCode: String?, locationId: Int?) {
        val shippingData = args.shippingData
        val info = shippingData.info
        // Only the first copy argument changes: a Delivery with a known id gets it as text, so
        // locationId 42 becomes "42"; any other info, or a null id, passes on unchanged.
        val updated = shippingData.copy(
            if (info is TransactionInfo.Delivery && locationId != null) info.copy(locationId = locationId.toString()) else info
        )
        findNavController().navigate(ActionToLocationIdentificationQrScannerFragment(updated, locationCode))
    }

    @Composable
    override fun renderContent() {
        AppTheme {
            AccessDoorScreen(
                args = args,
                resultHandler = resultHandler,
                viewModel = viewModel,
                onNavigateToOpenBox = ::navigateToOpenBox
            )
        }
    }
}
