/*
 * Pairs a transaction id with optional box info, and its text form is labelled Delivery.
 */
package app.gardato

data class DeliveryInfo2(
    val transactionId: String,
    val boxInfo: Access2Device?
) {
    override fun toString(): String =
        "Delivery(transactionId=$transactionId, boxInfo=$boxInfo)"
}
