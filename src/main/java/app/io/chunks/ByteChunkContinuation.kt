/*
 * Holds a suspended updater.sendChunk call's state between resumptions. On resume, invokeSuspend
 * stores the result, sets label's sign bit and calls sendChunk again with null, 0, 0 and this
 * continuation, so progress comes from these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io.chunks

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ByteChunkContinuation(
    @JvmField val updater: OtaUpdater,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    @JvmField
    var data: ByteArray? = null

    @JvmField
    var offset = 0

    @JvmField
    var length = 0

    @JvmField
    var position = 0L

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    @JvmField
    var owner: OtaUpdater? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the continuation as resumed
        label = label or Int.MIN_VALUE
        return updater.sendChunk(null, 0, 0, this)
    }
}
