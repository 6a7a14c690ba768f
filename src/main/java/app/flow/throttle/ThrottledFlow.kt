/*
 * Wraps an upstream flow so that each collection passes its values through an EventCollector built
 * from the downstream collector, the callback, the marking collector and the caller's shared
 * timestamp and flags.
 */
package app.flow.throttle

import app.delivery.deeplink.EventCollector

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class ThrottledFlow(
    private val upstream: Flow<Any>,
    private val actionTaken: (Any?, Any?, Any?) -> Any?,
    private val markAction: FlowCollector<Any>,
    private val lastTime: AtomicLong,
    private val block: AtomicBoolean,
    private val totalTime: AtomicBoolean
) : Flow<Any> {

    /**
     * A new EventCollector is built for each collect call, but it always receives the same atomic
     * instances.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(
            EventCollector(
                collector,
                actionTaken,
                markAction,
                lastTime,
                block,
                totalTime
            )
        )
    }
}
