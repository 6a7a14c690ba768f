/*
 * Continuation for a suspended TaggedHolder.mapLocationResult call. result starts as success(null)
 * and label as 0. Each resumption stores the new result and calls mapLocationResult again with a
 * null argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package codec

import app.holder.TaggedHolder
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStepTen(
    private val owner: TaggedHolder,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the resumption for the owner's state machine.
        label = label or Int.MIN_VALUE
        // This object is passed as the continuation, so the owner call receives the stored result
        // and label.
        return owner.mapLocationResult(null, this)
    }
}
