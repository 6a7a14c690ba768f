/*
 * Shows the parcel scanning screen inside the app theme. It hands the screen three things: the
 * fragment-scoped view model, the barcode settings passed in through the constructor, and the
 * navigation arguments. Those arguments are read lazily from the fragment's arguments the first
 * time renderContent runs.
 */
package com.gardato.pro.presentation.features.delivery.parcel

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.callbacks2.ParcelIdentificationFragmentArgs
import barcode.BarcodeConfig
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import crash.CrashReporter
import theme.AppTheme

class ParcelIdentificationFragment(
    crashReporter: CrashReporter,
    private val barcodeConfig: BarcodeConfig,
) : BaseComposeFragment() {

    /**
     * viewModels() creates the view model on first access and scopes it to this fragment, so it
     * survives configuration changes.
     */
    private val viewModel: ParcelIdentificationViewModel by viewModels()

    private val args: ParcelIdentificationFragmentArgs by navArgs()

    @Composable
    override fun renderContent() {
        AppTheme {
            ParcelIdentificationScreen(
                viewModel = viewModel,
                barcodeConfig = barcodeConfig,
                args = args
            )
        }
    }

    override val screenName: String get() = "scan_package"

}
