/*
 * Immutable transaction id, reason, box-opened flag and attempt count, built on DimenResolver.
 */
package app.gardato

import app.support.DimenResolver

/**
 * Generated equals and hashCode use only these four constructor fields, not any DimenResolver
 * state.
 */
data class DeliveryReport(
    val transactionId: String,
    val reason: LoadingItemContent,
    val hasBoxBeenOpened: Boolean,
    val attempts: Int
) : DimenResolver() {
    override fun toString(): String =
        "Delivery(transactionId=$transactionId, reason=$reason, hasBoxBeenOpened=$hasBoxBeenOpened, attempts=$attempts)"
}
