package measurement2

import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Modifier element that lets callers suspend until they are resumed.
 * If [cancelled] is set, [awaitResume] returns immediately. Otherwise the
 * caller replaces the stored [continuation] and suspends.
 */
class SignalWaiter : Modifier.Element {

    @JvmField
    var cancelled = false

    @JvmField
    var continuation: Continuation<Unit>? = null

    /** Suspends until resumed, then resumes the waiter that was stored before this one. */
    suspend fun awaitResume() {
        if (cancelled) return
        val previous = continuation
        // Each call overwrites the stored continuation, so only the newest waiter is resumed from
        // outside; on waking it resumes the one it replaced, so waiters wake newest first.
        suspendCoroutine<Unit> { cont -> continuation = cont }
        previous?.resume(Unit)
    }

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = operation(initial, this)

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = predicate(this)

    override fun then(other: Modifier): Modifier = super.then(other)
}
