/*
 * Keyboard action that hides the software keyboard through the held controller; kind is stored but
 * invoke never reads it.
 */
package app.delivery.ui

import androidx.compose.foundation.text.KeyboardActionScope

import androidx.compose.ui.platform.SoftwareKeyboardController

class CallbackLambda(val callback: SoftwareKeyboardController?, val kind: Int) :
    Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        // A null controller makes this do nothing.
        callback?.let { it.hide() }
    }
}
