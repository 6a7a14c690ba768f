/*
 * Provides stateless singletons meaning nothing is shown for the screen, alert dialog, modal and
 * Bluetooth dialog state types.
 */
package app.ui.navigation

import app.bluetooth.BluetoothDialogState
import app.dialog.AlertDialogState
import app.modal.ModalState
import app.screen.ScreenState

/** Nothing shown: the defaults of OpenLock1UiState. */
object HiddenScreenState : ScreenState

object HiddenAlertDialogState : AlertDialogState

object HiddenModalState : ModalState

object HiddenBluetoothDialogState : BluetoothDialogState
