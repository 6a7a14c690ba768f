/*
 * Reports a button press to onAction: kinds 0 and 1 both send BACK_BUTTON, and every other kind
 * sends BIN_BUTTON.
 */
package app.openlock.ui

import analytics.DeliveryResultCode

class BackButtonLambda(private val onAction: (DeliveryResultCode) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> onAction.invoke(DeliveryResultCode.BACK_BUTTON)
            else -> onAction.invoke(DeliveryResultCode.BIN_BUTTON)
        }
    }
}
