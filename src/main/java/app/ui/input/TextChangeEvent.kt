package app.ui.input

/** The event InputCallbackAction.SET_TEXT reports: the field's current text, as it is. */
data class TextChangeEvent(val text: String)
