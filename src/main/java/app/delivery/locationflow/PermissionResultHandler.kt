/*
 * Reacts to the outcome of the camera permission request for the QR scanner fragment. The when
 * takes the first branch that matches. A result list that AppUtils.allItemsNotOfType accepts
 * starts the scanner. Permanently denied results open a non-cancelable dialog whose buttons are
 * SettingsDialogClickListener ids 0 and 1. Other denials fall back to manual entry, and any
 * remaining case does nothing.
 */
package app.delivery.locationflow

import analytics.UiEvent
import analyticsparams.AnalyticsParams
import android.content.Context
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationQrScannerFragment
import dialogparams.AlertDialogParams
import dialogs.AlertDialogBuilder
import permissions.DeniedResult
import permissions.PermanentlyDeniedResult
import permissions.PermissionResult
import app.util2.AppUtils

class PermissionResultHandler(
    val fragment: LocationIdentificationQrScannerFragment,
    val context: Context,
) {
    fun onPermissionResult(result: ArrayList<PermissionResult>) {
        when {
            AppUtils.allItemsNotOfType(result) -> {
                fragment.analytics.track(UiEvent.ACCEPT_CAMERA, AnalyticsParams)
                // The scanner config is built against the view lifecycle, so this needs the
                // fragment's view to exist. Decoded codes and torch on and off are routed back to
                // fragment methods.
                fragment.barcodeScannerView.applyConfig(
                    fragment.barcodeConfig.create(
                        lifecycle = fragment.viewLifecycleOwner.lifecycle,
                        onScanSuccess = fragment::onCodeScannerSuccess,
                        onScannerTorchOn = fragment::onTorchOn,
                        onScannerTorchOff = fragment::onTorchOff,
                        activity = fragment.activity,
                    )
                )
            }
            // This branch is checked before the plain DeniedResult branch, so a result matching
            // both shows the settings dialog instead of jumping straight to manual entry.
            result.any { it is DeniedResult && it is PermanentlyDeniedResult } -> {
                AlertDialogBuilder(context, 0).apply {
                    setTitle(R.string.identify_location_permissions_settings_title)
                    (params as AlertDialogParams).cancelable = false
                    setMessage(R.string.identify_location_permissions_settings_description)
                    setPositiveButton(
                        R.string.parcel_dialog_positive_text,
                        SettingsDialogClickListener(fragment, 0)
                    )
                    setNegativeButton(
                        R.string.parcel_dialog_negative_text,
                        SettingsDialogClickListener(fragment, 1)
                    )
                    show()
                }
            }
            result.any { it is DeniedResult } -> {
                fragment.analytics.track(UiEvent.REJECT_CAMERA, AnalyticsParams)
                fragment.openManualEntry()
            }
            else -> Unit
        }
    }
}
