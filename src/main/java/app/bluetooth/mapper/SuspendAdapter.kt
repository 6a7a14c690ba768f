/*
 * Forwards a collector to its delegate in the way its kind selects. Most kinds cast the delegate
 * to a flow type and collect it through a FlowMapper that pairs the downstream collector with a
 * per-kind number. Kind 3 runs the delegate as a suspend block with a wrapped collector, and kind
 * 4 collects inside a coroutine built from the caller's continuation.
 */
package app.bluetooth.mapper

import app.flow.Flow
import app.scan.ScanFlow
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Flow that collects [delegate] in the way selected by [kind]: most kinds wrap the
 * collector in a [FlowMapper], kind 3 runs a block against a safe collector and
 * kind 4 collects inside a flow scope.
 */
class SuspendAdapter(
    val delegate: Any,
    val kind: Int,
) : Gh.h_2<Any?> {

    /**
     * Fixes kind at 3, so the block path is used.
     */
    constructor(emitter: suspend (Gh.i_2<Any?>) -> Unit) : this(
        emitter,
        3,
    )

    override suspend fun a(collector: Gh.i_2<Any?>) {
        // Every cast is unchecked. A delegate that doesn't match its kind fails with
        // ClassCastException on collection, not on construction. Negative kinds and kinds above 11
        // reach the else branch.
        when (kind) {
            0 -> (delegate as ItemFlow).a(FlowMapper(collector, 2))
            1 -> (delegate as ConnectionFlow).a(FlowMapper(collector, 6))
            2 -> (delegate as Flow<Any?>).a(FlowMapper(collector, 7))
            3 -> {
                val safeCollector = Hh.E_2(collector, coroutineContext)
                try {
                    (delegate as suspend (Gh.i_2<Any?>) -> Unit)(safeCollector)
                } finally {
                    // Runs in finally, so releaseIntercepted is called even when the block throws
                    // or is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
            // Whatever the block returns decides the outcome. If it returns COROUTINE_SUSPENDED,
            // the caller suspends until the continuation is resumed; any other value returns at
            // once.
            4 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val scope = Hh.z_2(continuation, continuation.context)
                ic.b_2.b0(scope, scope, Hh.A_2(delegate as Gh.r_2<Any?>, collector, null))
            }
            5 -> (delegate as Gh.h_2<Any?>).a(FlowMapper(collector, 10))
            6 -> (delegate as Gh.f0_2<Any?>).a(FlowMapper(collector, 13))
            7 -> (delegate as Gh.c_2<Any?>).a(FlowMapper(collector, 14))
            8 -> (delegate as ConnectionFlow).a(FlowMapper(collector, 19))
            9 -> (delegate as ItemFlow).a(FlowMapper(collector, 22))
            10 -> (delegate as ScanFlow).a(FlowMapper(collector, 23))
            // Nests another adapter, so collection recurses through that adapter's own kind.
            11 -> (delegate as SuspendAdapter).a(FlowMapper(collector, 25))
            else -> (delegate as Gh.q0_2<Any?>).a(FlowMapper(collector, 28))
        }
    }
}
