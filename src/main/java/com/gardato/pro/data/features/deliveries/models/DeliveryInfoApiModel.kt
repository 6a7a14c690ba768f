/*
 * Describes one delivery as received in a deliveries page. Moshi has no built-in LocalDateTime
 * adapter, so parsing date_delivery needs one registered on the Moshi instance.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class DeliveryInfoApiModel(
    @Json(name = "id") val id: Long,
    @Json(name = "recipient_name") val recipientName: String,
    @Json(name = "tracking_codes") val trackingCodes: List<String>?,
    @Json(name = "address") val address: AddressApiModel,
    @Json(name = "date_delivery") val date: LocalDateTime,
    @Json(name = "is_cancelable") val isCancelable: Boolean?,
    @Json(name = "opening_mode") val openingMode: String,
)
