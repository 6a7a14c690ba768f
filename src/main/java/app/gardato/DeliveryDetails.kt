/*
 * Immutable tracking id, optional box info, id and optional delivery id, built on AppUtils.
 */
package app.gardato

import app.util2.AppUtils

/**
 * boxInfo and deliveryId may be null, and the text form then prints null.
 */
data class DeliveryDetails(
    val trackingId: String,
    val boxInfo: Access2Device?,
    val gardatoId: String,
    val deliveryId: String?
) : AppUtils() {
    override fun toString(): String =
        "Delivery(trackingId=$trackingId, boxInfo=$boxInfo, gardatoId=$gardatoId, deliveryId=$deliveryId)"
}
