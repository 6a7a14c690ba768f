/*
 * Routes each deeplink event to a callback: Accepted runs onAccepted, Rejected runs onRejected,
 * and any other event is ignored.
 */
package app.delivery.deeplink2

import app.deeplink.DeeplinkEvent

class ActionEventHandlerLambda(
    private val onAccepted: Function0<Unit>,
    private val onRejected: Function0<Unit>
) : suspend (DeeplinkEvent) -> Unit {
    override suspend fun invoke(event: DeeplinkEvent) {
        if (event == DeeplinkEvent.Accepted) {
            onAccepted.invoke()
        } else if (event == DeeplinkEvent.Rejected) {
            onRejected.invoke()
        }
    }
}
