/*
 * Same four fields as CarrierImageApiModel: image and type must be present, background_color and
 * updated_at may be null.
 */
package com.gardato.pro.data.features.auth.models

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
