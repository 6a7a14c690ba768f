/*
 * Resumes CollectorScope.lookup. invokeSuspend records the resumed value, rethrowing a failure,
 * and sets the sign bit of label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import app.core.CollectorScope
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for the suspending CollectorScope.lookup call.
class KeyContinuation : ContinuationImpl {
    public constructor(owner: CollectorScope, completion: ContinuationImpl) : super(completion) {
        this.owner = owner
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        this.label = this.label or Int.MIN_VALUE
        // lookup is re-entered with two null strings and this object as its continuation. The
        // source, key and value fields are kept on this object.
        return this.owner.lookup(null as String?, null as String?, this)
    }

    var source: CollectorScope? = null

    var key: String? = null

    var value: String? = null

    var result: Any? = null

    var label: Int = 0

    val owner: CollectorScope
}
