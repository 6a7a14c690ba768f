package app.delivery.ui

import input.ActionScope

import platform.DefaultKeyboardController
import platform.KeyboardController

class CallbackLambda(val callback: KeyboardController?, val kind: Int) :
    Function1<ActionScope, Unit> {
    override fun invoke(scope: ActionScope) {
        // A null controller makes this do nothing. Any other controller must be a
        // DefaultKeyboardController or the cast throws.
        callback?.let { (it as DefaultKeyboardController).hide() }
    }
}
