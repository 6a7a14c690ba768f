package app.gardato.retrieval

import java.net.URI

/**
 * A public delivery record for a location. Unless given otherwise, the location counts as the
 * user's and the box size is S.
 */
data class DeliveryDomainModel(
    val locationId: Int,
    val locationCode: String,
    val trackingCode: String?,
    val trackingImageUri: URI?,
    val recipientName: String,
    val recipientPhone: String,
    val locationBelongsToUser: Boolean = true,
    val boxSize: BoxSize = BoxSize.S,
    val timestamp: Long,
)
