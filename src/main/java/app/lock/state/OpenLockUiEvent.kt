package app.lock.state

/**
 * Dialog state with no dialog shown: the screen starts with it and returns to it when a dialog
 * closes.
 */
data object OpenLockUiEvent : LockDialogState
