/*
 * Holds a user's name, full phone number and active flag, all three required when parsed from
 * JSON.
 */
package com.gardato.pro.data.features.locations.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationUserInfoApiModel(
    @Json(name = "name") val name: String,
    @Json(name = "full_phone_number") val phone: String,
    @Json(name = "is_active") val isActive: Boolean
)
