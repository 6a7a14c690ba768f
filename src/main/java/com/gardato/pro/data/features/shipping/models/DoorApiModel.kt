/*
 * Describes one door read from JSON: id, description, picture, install flag, attached devices and
 * pairing time; every property is non-null, so each key must be present with a value.
 */
package com.gardato.pro.data.features.shipping.models

import java.time.LocalDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoorApiModel(

    @Json(name = "id")
    val id: String,

    @Json(name = "description")
    val description: String,

    @Json(name = "picture")
    val picture: String,

    @Json(name = "is_installed")
    val isInstalled: Boolean,

    @Json(name = "devices")
    val devices: List<DoorDeviceApiModel>,

    @Json(name = "paired_at")
    val pairedAt: LocalDateTime,
)
