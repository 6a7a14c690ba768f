/*
 * Wraps a screen's scan and torch callbacks into a ScannerConfig with the scan modes fixed at
 * construction; create can be called repeatedly with the same modes.
 */
package barcode

import android.app.Activity
import androidx.lifecycle.Lifecycle
import app.scanner.ScanMode
import config.ScannerConfig
import torch.TorchConfig

/** Builds a scanner's configuration for [scanModes] (the location scanner reads QR codes). */
class BarcodeConfig(private val scanModes: List<ScanMode> = listOf(ScanMode.QR)) {

    /**
     * Either torch callback may be null; both go into one TorchConfig.
     */
    fun create(
        lifecycle: Lifecycle,
        onScanSuccess: (String) -> Unit,
        onScannerTorchOn: (() -> Unit)?,
        onScannerTorchOff: (() -> Unit)?,
        activity: Activity?,
    ): ScannerConfig = ScannerConfig(
        lifecycle,
        onScanSuccess,
        TorchConfig(TorchConfig.Callbacks(onScannerTorchOn, onScannerTorchOff)),
        activity,
        scanModes,
    )
}
