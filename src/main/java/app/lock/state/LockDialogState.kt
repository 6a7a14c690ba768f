package app.lock.state

/**
 * The dialog the open-lock screen shows; OpenLockUiEvent stands for none.
 */
sealed interface LockDialogState
