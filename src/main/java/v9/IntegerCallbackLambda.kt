package v9

import app.callbacks.CallbackLambda

/**
 * Adapts a CallbackLambda into a no-argument handler that sends a fixed option number.
 */
class IntegerCallbackLambda(private val callback: CallbackLambda, private val kind: Int) : () -> Unit {
    // Kind 0 selects option 1, any other kind selects option 2
    override fun invoke() {
        when (kind) {
            0 -> callback(1)
            else -> callback(2)
        }
    }
}
