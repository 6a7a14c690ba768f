package app.ui.state

/** The user cancelled; sent to the screen's handler as it is. */
object CancelEvent
