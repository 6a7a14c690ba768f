package app.callbacks

import app.lifecycle.PlayServicesErrorDelegate
import app.status.StatusHolder

/** Callback bound to a [StatusHolder]; [kind] selects what is done with the argument. */
class ActionLambda(val owner: StatusHolder, val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        // Kind 0 posts any input unchanged, while every other kind requires a Boolean.
        when (kind) {
            0 -> PlayServicesErrorDelegate.postValue(owner, input)
            else -> {
                val value: Boolean = (input as Boolean)

                StatusHolder.setFlag(owner, value)
            }
        }
        return Unit
    }
}
