/*
 * Holds the box number and opening code, both required, plus optional BLE details and lock id,
 * each mapped to a snake_case JSON key.
 */
package com.gardato.pro.data.features.shipping.models

import com.gardato.pro.data.features.deliveries.models.BleInfoApiModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RetryApiModel(
    @Json(name = "box_number") val boxNumber: Int,
    @Json(name = "opening_code") val openCode: String,
    @Json(name = "ble") val bleInfo: BleInfoApiModel?,
    @Json(name = "lock_id") val lockId: String?,
)
