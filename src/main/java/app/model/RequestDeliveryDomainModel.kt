/*
 * Gathers a delivery request: token, trackingId, recipient, timestamp, an ownership flag and
 * nullable label, location and size.
 */
package app.model

import app.ui2.UiHelpers

data class RequestDeliveryDomainModel(
    val accessToken: String,
    val trackingId: String,
    val recipient: UiHelpers,
    val labelCode: String?,
    val locationId: Int?,
    val locationCode: String?,
    val locationBelongsToUser: Boolean,
    val packageSize: PackageSizeDto?,
    val timestamp: Long
)
