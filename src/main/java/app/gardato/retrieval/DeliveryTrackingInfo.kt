/*
 * A step result linking a tracking id and gardato id to a delivery id and box details, either of
 * which may be null.
 */
package app.gardato.retrieval

internal data class DeliveryTrackingInfo(
    val trackingId: String,
    val gardatoId: String,
    val deliveryId: String?,
    val boxInfo: BoxInfoDomainModel?,
) : StepResult() {

    override fun toString(): String =
        "Delivery(trackingId=$trackingId, gardatoId=$gardatoId, deliveryId=$deliveryId, boxInfo=$boxInfo)"
}
