/*
 * Scope that takes its coroutine context from the delegate. awaitAttach hands Scopes.runScoped a
 * SessionBlock built from an initializer SessionCallback, the shared pendingResult and an
 * AttachSuspendLambda bound to this waiter.
 */
package app.ui.lifecycle

import android.view.View
import app.async.ContextScope
import app.async.Scopes
import app.callbacks.SessionCallback
import app.input.InputService
import app.sessions.SessionBlock
import app.text.InputRequest
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewAttachWaiter(
	val view: View,
	val registry: InputService,
	val delegate: ContextScope
) : ContextScope {
	val pendingResult = AtomicReference<Any?>(null)

	override fun scopeContext(): CoroutineContext = delegate.scopeContext()

	/**
	 * The Nothing return type means a call can only end by throwing.
	 */
	suspend fun awaitAttach(request: InputRequest?): Nothing {
		val pending = pendingResult
		val initializer = SessionCallback(23, request, this)
		val session = AttachSuspendLambda(this)
		Scopes.runScoped(SessionBlock(initializer, pending, session, null))
	}
}
