/*
 * Runs a camera screen that reads a location QR code and submits it to
 * LocationIdentificationViewModel. onStart picks one of two paths: when the arguments carry both
 * shipping data and a location code, it submits them at once and shows the loading container.
 * Otherwise it asks for camera permission and shows the scanning UI once that is granted. While
 * the view is started, view model state drives the hint text and loading container, events open
 * the box-unavailable dialog, and emitted directions are navigated. Back, the toolbar and the
 * underlined subtitle all leave through navigateNext; the action button opens manual entry.
 */
package com.gardato.pro.presentation.features.delivery.location

import android.Manifest
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavDirections
import barcode.BarcodeConfig
import app.binding.ViewBindingDelegate
import app.delivery.locationflow.ViewBindingFunction
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.common.base.BaseFragment
import ui.binding.ScannerScreenBinding as BaseDeliveryLocationScannerFragmentBinding
import com.gardato.scanner.BarcodeScannerView
import com.journeyapps.barcodescanner.BarcodeCallback
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import kotlinx.coroutines.launch
import app.delivery.locationflow.ActionToLocationIdentificationControlLetterFragment
import app.delivery.locationflow.LocationIdentificationQrScannerFragmentArgs
import app.delivery.ui2.DeliveryUiUtils.Companion.toCancelCodeModel
import app.util6.CommonHelpers.Companion.performActionIfAvailable
import permissions.PermissionsBuilder
import results.ResultHandler
import scanning.Analytics
import analytics.UiEvent
import state.BoxUnavailableEvent
import state.LocationEvent as LocationIdentificationEvent

class LocationIdentificationQrScannerFragment(
    private val barcodeConfig: BarcodeConfig,
    private val permissionsBuilder: PermissionsBuilder,
    private val resultHandler: ResultHandler
) : BaseFragment() {
    private val viewModel: LocationIdentificationViewModel by viewModels()
    private val binding: BaseDeliveryLocationScannerFragmentBinding by ViewBindingDelegate(this, ViewBindingFunction.BINDER)

    private val scanViewModel: LocationIdentificationQrScannerFragmentArgs by navArgs()

    /**
     * Read through the binding on each access, so it is usable only while the view exists.
     */
    internal val barcodeScannerView: BarcodeScannerView
        get() = binding.scannerView

    /**
     * Each decoded QR code is submitted as the location code, except while the box-unavailable
     * notice is open: closing it (hideBoxFull) lets the next code through.
     */
    private val resultCallback = BarcodeCallback { result ->
        if (!viewModel.uiStateFlow.value.boxFull) viewModel.submitCode(result.text, Analytics.QR_CODE)
    }

    override val screenName: String
        get() = "scan_lock_qr"

    @get:LayoutRes
    override val layoutRes: Int
        get() = R.layout.base_delivery_location_scanner_fragment

    /**
     * onStart runs every time the fragment becomes started, so the direct submission or the
     * permission request repeats on each return to the screen.
     */
    override fun onStart() {
        super.onStart()
        // Both values are required; if either is null, the scanning path is taken.
        val fromPreviousScreen =
            scanViewModel.shippingData != null && scanViewModel.locationCode != null
        if (fromPreviousScreen) {
            updateScannerVisibility(true)
            // shippingData is non-null here because fromPreviousScreen already checked it.
            viewModel.submitLocationWithShipping(
                code = scanViewModel.locationCode,
                method = Analytics.QR_CODE,
                shippingInfoUiModel = scanViewModel.shippingData!!
            )
        } else {
            // With false and no preset code, this hides the loading container until the permission
            // answer arrives.
            updateScannerVisibility(false)
            val request = requireActivity()
                .permissionsBuilder(Manifest.permission.CAMERA)
                .build()
            request.addListener(object : PermissionRequest.Listener {
                override fun onPermissionsResult(result: List<PermissionStatus>) {
                    // The scanning UI appears only when every requested permission is granted; on
                    // denial no views change.
                    if (result.allGranted()) {
                        updateScannerVisibility(true)
                    }
                }
            })
            request.send()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The toolbar, the subtitle and the back callback below all route to navigateNext, so
        // every way out behaves the same.
        binding.toolbar.setNavigationOnClickListener { navigateNext() }
        binding.actionButton.setOnClickListener { openManualEntry() }

        binding.subtitleText.apply {
            // The underline flag is OR-ed in, so the other paint flags are kept.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { navigateNext() }
        }

        // Setup UI
        binding.titleText.text = getString(R.string.locker_qr_cell)
        // This is only the initial hint; the state collector below replaces it whenever
        // uiStateFlow emits.
        binding.hintText.text = getString(R.string.scan_lock_point_qr)
        binding.subtitleText.text = getString(R.string.no_qr)

        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                navigateNext()
            }
        // While the view is started, an unknown code shows its error in place of the hint, and a
        // lookup shows the loading view.
        lifecycleScope.launch {
            // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels
            // the collection when it drops below that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { state ->
                    binding.hintText.text =
                        getString(if (state.codeError) R.string.wrong_values_error else R.string.scan_lock_point_qr)
                }
            }
        }
        // This is a separate collector on the same uiStateFlow, so hint text and loading
        // visibility update independently.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { state ->
                    binding.container.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                }
            }
        }

        viewModel.events.asLiveData()
            .observe(viewLifecycleOwner, onEventHandler())
        viewModel.navigation.observe(viewLifecycleOwner) { performActionIfAvailable(findNavController(), it as NavDirections) }

        // The location list is loaded only when no shipping data was passed in, just as on the
        // manual entry screen.
        if (scanViewModel.shippingData == null) {
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.loadLocations()
            }
        }

        // Setup scanner
        barcodeScannerView.apply {
            resetScanState()
            // decodeContinuous keeps delivering every decoded code to resultCallback instead of
            // stopping after the first one.
            barcodeView.decodeContinuous(resultCallback)
        }
    }

    /**
     * Logs the click and then opens the manual entry screen, passing along the shipping data,
     * which may be null.
     */
    fun openManualEntry() {
        analytics.trackEvent(UiEvent.CLICKED_ENTER_CODE_MANUALLY, emptyMap())
        performActionIfAvailable(
            findNavController(), ActionToLocationIdentificationControlLetterFragment(scanViewModel.shippingData)
        )
    }

    /**
     * With shipping data, the cancel model goes to resultHandler for the deep link's callback URL, and this
     * fragment does not pop itself. Without it, the back stack is popped.
     */
    fun navigateNext() {
        val shippingData = scanViewModel.shippingData
        if (shippingData != null) {
            val cancelCodeModel = shippingData.toCancelCodeModel()
            resultHandler.handleResult(
                shippingData.info.callbackUrl,
                cancelCodeModel
            )
        } else {
            findNavController().popBackStack()
        }
    }

    private fun onEventHandler(): (LocationIdentificationEvent) -> Unit =
        { event: LocationIdentificationEvent ->
            when (event) {
                // BoxUnavailableEvent is the only event acted on here; dismissing its dialog calls
                // hideBoxFull.
                BoxUnavailableEvent ->
                    showDialog(getString(R.string.unsuccess_message_box_not_available)) { viewModel.hideBoxFull() }
            }
        }

    /**
     * Maps two flags to a view: a given code with a preset code shows the loading container, a
     * given code without one shows the scanning UI, and neither hides the container. When the code
     * is not given but a preset code exists, no branch matches and the views stay unchanged.
     */
    private fun updateScannerVisibility(lockerCodeIsGiven: Boolean) {
        val fromPreviousScreen =
            scanViewModel.shippingData != null && scanViewModel.locationCode != null
        when {
            lockerCodeIsGiven && fromPreviousScreen -> {
                binding.container.visibility = View.VISIBLE
            }

            lockerCodeIsGiven && !fromPreviousScreen -> {
                barcodeScannerView.showScanningUi()
            }

            !lockerCodeIsGiven && !fromPreviousScreen -> {
                binding.container.visibility = View.GONE
            }
        }
    }
}
