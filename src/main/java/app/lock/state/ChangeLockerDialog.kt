package app.lock.state

/**
 * Whether the open-lock screen shows the dialog that offers another locker.
 */
sealed class ChangeLockerDialog {
    data object Hidden : ChangeLockerDialog()
}
