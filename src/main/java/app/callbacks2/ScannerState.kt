/*
 * Holds the scanner screen's state, and because every field has a default, ScannerState() is the
 * starting state.
 */
package app.callbacks2

data class ScannerState(
    val isCameraPermissionAccepted: Boolean = false,
    val isTorchOn: Boolean = false,
    val status: ScanScreenState = ScanScreenState.Initial,
    val dialogState: PermissionDialogAction = PermissionDialogAction.Dismiss
)
