package com.gardato.pro.data.features.shipping.models

import com.gardato.pro.data.features.deliveries.models.BleInfoApiModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only box_number and opening_code are required; gardato_id, delivery_id, ble and lock_id may be
 * missing or null.
 */
@JsonClass(generateAdapter = true)
data class TransactionInfoApiModel(
    @Json(name = "box_number") val boxNumber: Int,
    @Json(name = "opening_code") val openCode: String,
    @Json(name = "gardato_id") val gardatoId: String?,
    @Json(name = "delivery_id") val deliveryId: String?,
    @Json(name = "ble") val bleInfo: BleInfoApiModel?,
    @Json(name = "lock_id") val lockId: String?,
)
