/*
 * Resumes FunctionCall.fetch. invokeSuspend stores the resumed value, rethrowing a failure, then
 * sets label's top bit. It then re-enters fetch with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.prefs

import app.remote.FunctionCall
import app.state.FetchState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for the suspending FunctionCall.fetch call.
class FetchContinuation : ContinuationImpl {
    public constructor(owner: FunctionCall, completion: ContinuationImpl?) : super(completion) {
        this.owner = owner
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        // OR-ing Int.MIN_VALUE sets only the sign bit and keeps the lower bits, for example 1
        // becomes 0x80000001.
        this.label = this.label or Int.MIN_VALUE
        return this.owner.fetch(null as FetchState?, this as Continuation<Unit?>?)
    }

    var client: FunctionCall? = null

    var state: FetchState? = null

    var result: Any? = null

    var label: Int = 0

    val owner: FunctionCall
}
