package app.lock.state

/**
 * One-off event from the open-lock view model that the screen answers with a dialog.
 */
sealed class DialogEvent
