@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.continuations

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import repository.DeliveryRepository

/**
 * Continuation that carries the suspended `getLocation` call of [source] between suspension
 * points.
 */
class SuspendResumeE(
    val source: DeliveryRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    // --- instance state -----------------------------------------------------
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    // --- behaviour ----------------------------------------------------------
    // Stores the result of the suspended call, sets the sign bit of [label] so
    // that `getLocation(...)` in the owner goes on with this continuation
    // instead of creating a new one, and re-invokes it.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR only sets bit 31, so the resume point in the lower bits survives. For example, label
        // 1 becomes 0x80000001.
        this.label = this.label or Int.MIN_VALUE
        return source.getLocation(null, this)
    }
}
