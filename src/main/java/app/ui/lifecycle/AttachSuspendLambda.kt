/*
 * Suspends the caller until cancelled while an input session runs: it starts the registry's
 * platform input, stores a new InputSession as the registry's current session, and registers a
 * SessionCallback with the tracker and owner for cancellation.
 */
package app.ui.lifecycle

import app.async.CancellableWaiter
import app.callbacks.SessionCallback
import app.input.InputSession
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Starts platform input for a session and suspends until the session is cancelled.
 */
class AttachSuspendLambda(
	val owner: ViewAttachWaiter
) : suspend (SessionTracker) -> Nothing {

	override suspend fun invoke(tracker: SessionTracker): Nothing =
		suspendCoroutineUninterceptedOrReturn { continuation ->
			val waiter = CancellableWaiter(1, continuation.intercepted())
			waiter.initCancellability()
			val service = owner.registry
			val platformInput = service.platformInput
			platformInput.startInput()
			val session = InputSession(service, platformInput)
			service.currentSession.set(session)
			waiter.invokeOnCancellation(SessionCallback(24, tracker, owner))
			waiter.getResult()
		}
}
