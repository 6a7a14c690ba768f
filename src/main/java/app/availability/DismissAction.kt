/*
 * A back callback object that sends CloseEvent through the given dispatcher when invoked.
 */
package app.availability

import app.delivery.callbacks.CallbackDispatcher
import app.ui.state.CloseEvent

class DismissAction(private val onEvent: CallbackDispatcher) : Function0<Unit> {
	override fun invoke() {
		onEvent(CloseEvent)
	}
}
