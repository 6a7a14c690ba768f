/*
 * When resumed, it stores the raw Result, sets the stage's top bit and calls
 * outer.fetchPriority(0, this) again; the file-level suppression lets it extend the
 * library-internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines4

import app.gardato.common.TaskHolder
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation(
    @JvmField val outer: TaskHolder,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    @JvmField var savedInt: Int = 0
    @JvmField var result: Any? = null
    @JvmField var stage: Int = 0
    @JvmField var owner: TaskHolder? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets bit 31, so stage 1 becomes -2147483647 and the low bits keep the old value.
        this.stage = this.stage or Int.MIN_VALUE
        return outer.fetchPriority(0, this)
    }
}
