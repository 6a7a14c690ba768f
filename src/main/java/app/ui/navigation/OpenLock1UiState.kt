/*
 * Holds the whole display state of a lock-opening screen in one immutable value, covering dialogs,
 * sheets, the lock number, loading and the user name.
 */
package app.ui.navigation

import app.bluetooth.BluetoothDialogState
import app.dialog.AlertDialogState
import app.lock.state.ChangeLockerDialog
import app.modal.ModalState
import app.screen.ScreenState
import app.lock.state.LockCodeDigits
import message.InfoMessage
import sheet.SheetContent

/**
 * Every parameter has a default, so the no-argument form means all dialogs hidden, cancellable,
 * not loading, lock 0, and no code digits, sheet or message. The copy function can change single
 * fields.
 */
data class OpenLock1UiState(
    val userName: String = "",
    val screenState: ScreenState = HiddenScreenState,
    val dialogState: AlertDialogState = HiddenAlertDialogState,
    val modalState: ModalState = HiddenModalState,
    val showChangeLockerDialog: ChangeLockerDialog = ChangeLockerDialog.Hidden,
    val bluetoothDialogState: BluetoothDialogState = HiddenBluetoothDialogState,
    val isCancellable: Boolean = true,
    val isRetrieval: Boolean = false,
    val isReportBoxDamageEnabled: Boolean = false,
    val lockNumber: Int = 0,
    val isLoading: Boolean = false,
    val transactionId: String = "",
    val lockCodeDigits: LockCodeDigits? = null,
    val sheetState: SheetContent? = null,
    val message: InfoMessage? = null,
)
