package app.ui.lifecycle

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Runs whatever action is currently stored in [actionRef].
 */
class RunStoredAction(val actionRef: Ref.ObjectRef<Any?>) : Lambda<Unit>(0), Function0<Unit> {
	/**
	 * Reads actionRef when called, so the action stored last is the one that runs.
	 */
	override fun invoke() {
		(actionRef.element as Function0<*>).invoke()
	}
}
