package app.delivery.locationflow

import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationQrScannerFragment

/**
 * Id picks the job. 0 resets scan state and reconfigures the barcode view, 1 returns the arguments
 * or throws when they are null, and any other id returns the fragment.
 */
class ScannerSetupLambda(
    val fragment: LocationIdentificationQrScannerFragment,
    val id: Int
): () -> Any? {
    override fun invoke(): Any? = when(id) {
        0 -> {
            fragment.barcodeScannerView.apply {
                resetScanState()
                barcodeView.d0 = 2
                barcodeView.e0 = scanCallback
                barcodeView.i()
            }
            // Branch 0 yields Unit, not the scanner view.
            Unit
        }
        1 -> fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
        else -> fragment
    }
}
