/*
 * Calls the producer once and emits its result only when it is non-null.
 */
package app.coroutines3

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitIfPresent(producer: suspend () -> Any?) {
    val item = producer()
    if (item != null) emit(item)
}
