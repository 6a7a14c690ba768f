/*
 * Resumes CollectorScope.fetchAll. invokeSuspend keeps the resumed value, rethrowing a failure,
 * and sets the sign bit of label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import app.core.CollectorScope
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for the suspending CollectorScope.fetchAll call.
class BatchContinuation : ContinuationImpl {
    public constructor(owner: CollectorScope, completion: ContinuationImpl) : super(completion) {
        this.owner = owner
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        this.label = this.label or Int.MIN_VALUE
        // fetchAll is re-entered with null, 0 and false arguments plus this object as its
        // continuation.
        return this.owner.fetchAll(null, null, null, null, null, 0, false, this)
    }

    public var result: Any? = null

    public var label: Int = 0

    public val owner: CollectorScope
}
