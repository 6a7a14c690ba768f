/*
 * Packs three scanner-fragment actions into one no-argument function chosen by id. Id 0 restarts
 * scanning and returns Unit, id 1 returns the fragment's arguments Bundle, and any other id
 * returns the fragment itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")
package app.delivery.locationflow

import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationQrScannerFragment
import com.journeyapps.barcodescanner.BarcodeCallback

class ScannerSetupLambda(
    val fragment: LocationIdentificationQrScannerFragment,
    val id: Int
): () -> Any? {
    override fun invoke(): Any? = when(id) {
        0 -> {
            fragment.barcodeScannerView.apply {
                // The reset runs before continuous decoding starts, and while scanCallback is null
                // the decoded text is dropped.
                resetScanState()
                // Continuous decoding into the view's own scan callback.
                barcodeView.decodeContinuous(BarcodeCallback { scanCallback?.invoke(it.text) })
            }
            Unit
        }
        1 -> fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
        else -> fragment
    }
}
