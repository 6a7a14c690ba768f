/*
 * Repeatedly collects upstreams produced by block through ThrottledFlow, sharing one timestamp and
 * two flags across every pass so throttling state carries over to each new upstream. Errors in a
 * pass are swallowed, and another pass starts only if the rescheduled flag was set during the
 * previous one.
 */
package app.flow.throttle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.yield

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

suspend fun collectThrottled(
    collector: FlowCollector<Any>,
    block: suspend () -> Flow<Any>,
    actionTaken: (Any?, Any?, Any?) -> Any?
) {

    // These are created per call, so separate collectThrottled calls never share throttling state.
    val lastActionTimestamp = AtomicLong(0L)
    val isCollecting = AtomicBoolean(false)
    val isRescheduled = AtomicBoolean(false)
    isRescheduled.set(false)

    // Collects a fresh upstream for as long as isRescheduled was set during the previous pass.
    var throttledFlow: Flow<Any> = block()
    while (true) {

        val throttledActionsFlow = ThrottledFlow(
            upstream = throttledFlow,
            actionTaken = actionTaken,
            markAction = collector,
            lastTime = lastActionTimestamp,
            block = isCollecting,
            totalTime = isRescheduled
        ).catch { }

        // Values are dropped at this terminal collect, so any effect comes from the EventCollector
        // that ThrottledFlow wraps around the upstream.
        throttledActionsFlow.collect()

        yield()

        if (!isRescheduled.get()) {
            break
        }

        isRescheduled.set(false)
        throttledFlow = block()
    }
}
