package v9

import app.dispatch.SwitchLambda

/**
 * Adapts a SwitchLambda into a no-argument handler that sends a fixed boolean.
 */
class BooleanCallbackLambda(private val callback: SwitchLambda, private val kind: Int) : () -> Unit {
    // Kind 0 reports true, any other kind reports false
    override fun invoke() {
        when (kind) {
            0 -> callback(true)
            else -> callback(false)
        }
    }
}
