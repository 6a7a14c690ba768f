/*
 * Uses the same JSON keys as UserApiModel, with Dao carrier and preferences types; only email has
 * a default, so a payload lacking it yields an empty string instead of failing.
 */
package com.gardato.pro.data.features.user.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDaoModel(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "role") val role: Int,
    @Json(name = "full_phone_number") val phone: String,
    @Json(name = "email") val email: String = "",
    @Json(name = "carrier") val carrier: CarrierDaoModel,
    @Json(name = "preferences") val preferences: PreferencesDaoModel
)
