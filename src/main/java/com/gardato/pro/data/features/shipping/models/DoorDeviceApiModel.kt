/*
 * Describes one device on a door; only model is required, while id, sku and MAC address may be
 * null or absent in the JSON.
 */
package com.gardato.pro.data.features.shipping.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoorDeviceApiModel(

    @Json(name = "id")
    val id: String?,

    @Json(name = "model")
    val model: String,

    @Json(name = "sku")
    val sku: String?,

    @Json(name = "mac_address")
    val macAddress: String?,
)
