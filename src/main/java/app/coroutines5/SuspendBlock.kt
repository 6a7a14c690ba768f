package app.coroutines5

import kotlinx.coroutines.flow.FlowCollector as i_2

class SuspendBlock(private val block: suspend () -> Any?) {
    /**
     * Runs the block to completion first, then passes its value to scope.i.
     */
    suspend fun collect(scope: i_2<Any?>) {
        val result = block()
        scope.emit(result)
    }
}
