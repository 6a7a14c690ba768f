/*
 * A step result that pairs a delivery transaction id with box details, which may be null.
 */
package app.gardato.retrieval

internal data class DeliveryBoxTransaction(
    val transactionId: String,
    val boxInfo: BoxInfoDomainModel?,
) : StepResult() {

    override fun toString(): String = "Delivery(transactionId=$transactionId, boxInfo=$boxInfo)"
}
