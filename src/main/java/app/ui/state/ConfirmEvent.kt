package app.ui.state

/** The user confirmed; sent to the screen's handler as it is. */
object ConfirmEvent
