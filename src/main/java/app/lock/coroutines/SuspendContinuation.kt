/*
 * Holds the state for a suspended call to AppHelpers.awaitAppUpdateInfo. On resume it stores the
 * result, sets the sign bit of label, and calls that method again with itself as the continuation.
 */
package app.lock.coroutines

import app.common.util.AppHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return AppHelpers.awaitAppUpdateInfo(null, this)
    }
}
