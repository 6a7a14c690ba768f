/*
 * Waits the given milliseconds, then emits a single Unit.
 */
package app.coroutines3

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.delayedEmit(delayMs: Long) {
    delay(delayMs)
    emit(Unit)
}
