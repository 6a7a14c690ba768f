/*
 * Reads a state holder as a Boolean through a snapshot flow and passes each emitted value to a
 * FlowMapper that wraps an EventCollector around the factory callback.
 */
package app.delivery.state

import app.bluetooth.mapper.FlowMapper
import app.delivery.navigation.EventCollector
import app.holder.ComposerUtils
import app.holder.StateFlowHolder

class LoadStateCollector(
    private val state: StateFlowHolder,
    private val factory: () -> Unit,
) {
    suspend fun load() {
        // Kind 0 casts the holder's value to Boolean, so a non-Boolean state throws
        // ClassCastException when the flow reads it.
        val isEmpty = ValueSupplierLambda(state, 0)
        val result = ComposerUtils.snapshotFlow(isEmpty)
        val action = EventCollector(factory, 11)
        val mapper = FlowMapper(action, 8)
        result.collect(mapper)
    }
}
