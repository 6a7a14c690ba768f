/*
 * Pushes each ByteArray chunk it receives into the updater's progressChannel as a two-argument
 * suspend lambda. invoke calls create to build a fresh collector per call, copying updater and
 * storing the argument in chunk, then runs invokeSuspend at once. Because trySend does not
 * suspend, the body finishes in one step and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.io.chunks

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ByteChunkCollector(
    @JvmField val updater: OtaUpdater,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var chunk: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = ByteChunkCollector(updater, completion as Continuation<Any?>)
        collector.chunk = value
        return collector
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as ByteArray, p2 as Continuation<*>) as ByteChunkCollector).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume is rethrown here, before any bytes reach the progress channel.
        result.getOrThrow()
        val bytes = chunk as ByteArray
        updater.progressChannel.trySend(bytes)
        return Unit
    }
}
