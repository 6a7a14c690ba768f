/*
 * One image of a carrier as read from JSON: image and type are required, background_color and
 * updated_at may be missing or null.
 */
package com.gardato.pro.data.features.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrierImageApiModel(
    @Json(name = "image")
    val image: String,
    @Json(name = "background_color")
    val backgroundColor: String?,
    @Json(name = "updated_at")
    val updatedAt: String?,
    @Json(name = "type")
    val type: String
)
