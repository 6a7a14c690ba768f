/*
 * A coroutine continuation for FlowMapper.emit that keeps an int state and the last resume value
 * between suspensions. When resumed, it records the result, flags state and calls owner.emit again
 * with itself, so emit re-enters with its saved progress.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines5

import app.bluetooth.mapper.FlowMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation(
    private val owner: FlowMapper,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var state: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The whole Result wrapper is kept, not its unwrapped value, so emit sees a failure as a
        // Result too.
        this.result = result
        // sign bit marks the call as resumed
        state = state or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
