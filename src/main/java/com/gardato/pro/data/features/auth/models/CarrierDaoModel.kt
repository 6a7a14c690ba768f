/*
 * Same shape as CarrierApiModel except that images holds CarrierImageDaoModel; id and name must be
 * present when read from JSON.
 */
package com.gardato.pro.data.features.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrierDaoModel(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "images")
    val images: List<CarrierImageDaoModel>?,
    @Json(name = "order")
    val order: Int?
)
