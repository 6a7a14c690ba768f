package app.delivery.ui

import androidx.compose.foundation.text.KeyboardActionScope as ActionScope

import androidx.compose.ui.platform.SoftwareKeyboardController as KeyboardController

class CallbackLambda(val callback: KeyboardController?, val kind: Int) :
    Function1<ActionScope, Unit> {
    override fun invoke(scope: ActionScope) {
        // A null controller makes this do nothing.
        callback?.let { it.hide() }
    }
}
