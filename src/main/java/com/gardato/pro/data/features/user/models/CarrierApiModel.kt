/*
 * Describes a carrier as received from the API, with an id, a name, a provisional-user flag, and
 * optional images and ordering position.
 */
package com.gardato.pro.data.features.user.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrierApiModel(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "allow_provisional_users") val allowProvisionalUsers: Boolean,
    @Json(name = "images") val images: List<CarrierImageApiModel>?,
    @Json(name = "order") val order: Int?
)
