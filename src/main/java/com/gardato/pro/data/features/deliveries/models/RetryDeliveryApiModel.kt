/*
 * Maps five JSON keys to properties. Box number, size, opening code and "ble" are required, while
 * lockId may be null or absent.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RetryDeliveryApiModel(
    @Json(name = "box_number")
    val boxNumber: Int,
    @Json(name = "size")
    val boxSize: BoxSizeApiModel,
    @Json(name = "opening_code")
    val openCode: String,
    @Json(name = "ble")
    val bleInfo: BleInfoApiModel,
    @Json(name = "lock_id")
    val lockId: String?
)
