/*
 * Holds the state that host.b keeps across a suspension and sends each resumption back into
 * host.b.
 */
package app.motion

import F.o0_2
import L.A_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function2

/**
 * Continuation of the suspending [A_2.b] call; re-enters it when resumed.
 */
internal class ResumeContinuation(
    private val host: A_2,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {

    var ownerLambda: A_2? = null
    var block: Function2<*, *, *>? = null
    var resultHolder: o0_2? = null

    var result: Any? = null
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of stateFlags to mark a resume, then passes this object with null for
        // the other two arguments.
        stateFlags = stateFlags or Int.MIN_VALUE
        return host.b(null, null, this)
    }
}
