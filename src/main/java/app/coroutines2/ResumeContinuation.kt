@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import app.environments.data.FontsProvider
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [FontsProvider.parseResponse]: keeps the resumed result and the label,
 * then re-enters the suspending call.
 */
class ResumeContinuation(
    @JvmField val owner: FontsProvider<Any>,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits, so label 2 becomes Int.MIN_VALUE or 2, which
        // marks this call as a resumption.
        this.label = label or Int.MIN_VALUE
        return owner.parseResponse(null, this)
    }
}
