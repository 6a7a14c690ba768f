/*
 * Has the same fields as CarrierApiModel, but images and order are required here, and the image
 * list holds CarrierImageDaoModel.
 */
package com.gardato.pro.data.features.user.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrierDaoModel(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "allow_provisional_users") val allowProvisionalUsers: Boolean,
    @Json(name = "images") val images: List<CarrierImageDaoModel>,
    @Json(name = "order") val order: Int
)
