/*
 * Holds one carrier read from JSON: id and name are required, while images and order may be null
 * or absent.
 */
package com.gardato.pro.data.features.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrierApiModel(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "images")
    val images: List<CarrierImageApiModel>?,
    @Json(name = "order")
    val order: Int?
)
