@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.continuations

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import registry.LazyViewModelDelegate

/**
 * Continuation that carries the suspended `s` call of [owner] between suspension points, with its
 * resume point and last result.
 */
class SuspendResumeS(
    val owner: LazyViewModelDelegate,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    // --- instance state -----------------------------------------------------
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    // --- behaviour ----------------------------------------------------------
    // Stores the result of the suspended call, sets the sign bit of [label] so
    // that `s(...)` in the owner goes on with this continuation instead of
    // creating a new one, and re-invokes it.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR only sets bit 31, so the resume point in the lower bits survives. For example, label
        // 2 becomes 0x80000002.
        this.label = this.label or Int.MIN_VALUE
        return owner.s(this)
    }
}
