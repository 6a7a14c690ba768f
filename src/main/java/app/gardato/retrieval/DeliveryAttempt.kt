/*
 * An action carrying a delivery transaction id and an attempt count. The reason and box-opened
 * flag are private and can only be read through the BaseAction overrides.
 */
package app.gardato.retrieval

import app.ui.base.BaseAction

internal data class DeliveryAttempt(
    val transactionId: String,
    private val reason: RecoveryAction,
    private val hasBoxBeenOpened: Boolean,
    val attempts: Int,
) : BaseAction() {

    override fun isBoxOpened(): Boolean {
        return hasBoxBeenOpened
    }

    override fun recoveryAction() = reason

    /**
     * Prints every field, including the private ones.
     */
    override fun toString(): String =
        "Delivery(transactionId=$transactionId, reason=$reason, hasBoxBeenOpened=$hasBoxBeenOpened, attempts=$attempts)"
}
