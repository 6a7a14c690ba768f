package com.gardato.pro.data.features.shipping.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON carrier record with a required integer id and a required name.
 */
@JsonClass(generateAdapter = true)
data class CarrierApiModel(
    @Json(name = "id")
    val id: Int,

    @Json(name = "name")
    val name: String
)
