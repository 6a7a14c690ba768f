/*
 * Resumes CollectorScope.resolve. invokeSuspend records the resumed value, rethrowing a failure,
 * and marks label by setting its sign bit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import app.core.CollectorScope
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for the suspending CollectorScope.resolve call.
class GateContinuation : ContinuationImpl {
    public constructor(owner: CollectorScope, completion: ContinuationImpl) : super(completion) {
        this.owner = owner
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        this.label = this.label or Int.MIN_VALUE
        // resolve is re-entered with null and false plus this object as the continuation.
        return this.owner.resolve(null, false, this)
    }

    var label: Int = 0

    var result: Any? = null

    var refresh: Boolean = false

    val owner: CollectorScope
}
