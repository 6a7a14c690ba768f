package lockui

import app.dialog.AlertDialogState

/** The dialogs of the Bluetooth opening screen. */
enum class Lock1Dialog : AlertDialogState {
    CANCEL_DELIVERY
}
