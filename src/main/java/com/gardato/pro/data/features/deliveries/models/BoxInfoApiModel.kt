/*
 * Describes one locker box for a delivery: its number, size, opening code, nested Bluetooth
 * details and an optional lock id.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoxInfoApiModel(
    @Json(name = "box_number") val number: Int,
    @Json(name = "size") val size: BoxSizeApiModel,
    @Json(name = "opening_code") val openCode: String,
    @Json(name = "ble") val bleInfo: BleInfoApiModel,
    @Json(name = "lock_id") val lockId: String?,
)
