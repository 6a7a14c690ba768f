/*
 * Each collect runs the stored suspend block once and emits whatever it returns into the given
 * collector.
 */
package app.coroutines5

import kotlinx.coroutines.flow.FlowCollector

class SuspendBlock(private val block: suspend () -> Any?) {
    suspend fun collect(scope: FlowCollector<Any?>) {
        val result = block()
        scope.emit(result)
    }
}
