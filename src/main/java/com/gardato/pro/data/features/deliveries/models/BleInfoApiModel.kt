/*
 * Describes a box's Bluetooth availability, where the MAC address may be null or absent.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BleInfoApiModel(
    @Json(name = "available") val isBle: Boolean,
    @Json(name = "mac_address") val macAddress: String?,
)
