/*
 * Supplier that returns a state holder's current value, cast to Boolean for kind 0 and to
 * OffsetOps for every other kind; a value of another type throws ClassCastException on each call.
 */
package app.delivery.state

import geometry.OffsetOps
import app.holder.StateFlowHolder
import keys.SharedKeys

class ValueSupplierLambda(
    private val state: StateFlowHolder,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> state.value as Boolean
            else -> {
                // the value is not used
                SharedKeys.key
                state.value as OffsetOps
            }
        }
}
