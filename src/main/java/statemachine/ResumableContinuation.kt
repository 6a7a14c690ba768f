/*
 * Drives re-entry into FailureWithCode.execute: each resume stores the incoming result, flags the
 * label, and calls execute again with four nulls and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package statemachine

import failure.FailureWithCode
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumableContinuation(
    val target: FailureWithCode,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var host: FailureWithCode? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of the label before re-entering the suspended call
        this.label = this.label or Int.MIN_VALUE
        return target.execute(null, null, null, null, this)
    }
}
