/*
 * Each constant is a callable action on a shared text state. APPLY_FILTER empties the state before
 * reporting a Filter, while SET_TEXT leaves the state as it is and reports a TextChangeEvent with
 * the current text.
 */
package app.ui.location

import androidx.compose.runtime.MutableState
import app.country.selection.Filter
import app.ui.input.TextChangeEvent

internal enum class InputCallbackAction {
    APPLY_FILTER {
        // Clears the text and reports the cleared value.
        override operator fun invoke(text: MutableState<String>, onValueChange: (Any?) -> Unit) {
            text.value = ""
            // The Filter reads text.value after the reset above, so it is built from the cleared
            // text and not from what was typed.
            onValueChange.invoke(Filter(text.value))
        }
    },
    SET_TEXT {
        override operator fun invoke(text: MutableState<String>, onValueChange: (Any?) -> Unit) {
            onValueChange.invoke(TextChangeEvent(text.value))
        }
    };

    abstract operator fun invoke(text: MutableState<String>, onValueChange: (Any?) -> Unit)
}
