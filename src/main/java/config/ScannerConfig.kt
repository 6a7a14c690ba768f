package config

import android.app.Activity
import androidx.lifecycle.Lifecycle
import app.scanner.ScanMode
import torch.TorchConfig

/**
 * What BarcodeScannerView.applyConfig sets up: the lifecycle that pauses and resumes the camera,
 * the callback that gets each decoded text, the torch callbacks, the activity (if any) and the scan
 * modes, whose first one picks the frame layout.
 */
class ScannerConfig(
    val lifecycle: Lifecycle,
    val cameraAccess: ((String) -> Unit)?,
    val failure: TorchConfig?,
    val activity: Activity?,
    val scanModes: List<ScanMode>,
)
