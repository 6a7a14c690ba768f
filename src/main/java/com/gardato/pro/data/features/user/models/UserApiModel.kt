/*
 * Moshi-parsed user from the API, with full_phone_number mapped to phone; no field is nullable or
 * has a default, so a missing or null key fails parsing.
 */
package com.gardato.pro.data.features.user.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserApiModel(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "role") val role: Int,
    @Json(name = "full_phone_number") val phone: String,
    @Json(name = "email") val email: String,
    @Json(name = "carrier") val carrier: CarrierApiModel,
    @Json(name = "preferences") val preferences: PreferencesApiModel
)
