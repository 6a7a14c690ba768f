/*
 * Holds one carrier image record read from JSON. Image and type are required strings, while
 * background color and update time may be null.
 */
package com.gardato.pro.data.features.user.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrierImageDaoModel(
    @Json(name = "image")
    val image: String,

    @Json(name = "background_color")
    val backgroundColor: String?,

    @Json(name = "updated_at")
    val updatedAt: String?,

    @Json(name = "type")
    val type: String
)
