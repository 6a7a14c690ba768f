/*
 * Holds one user's name, phone and active flag, which Moshi maps to the keys name,
 * full_phone_number and is_active.
 */
package com.gardato.pro.data.features.locations.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationUserInfoDaoModel(
    @Json(name = "name")
    val name: String,

    @Json(name = "full_phone_number")
    val phone: String,

    @Json(name = "is_active")
    val isActive: Boolean
)
