/*
 * Models the user record read from JSON, where every field is required except company, which may
 * be absent or null.
 */
package com.gardato.auth.data.user.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoApiModel(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "role") val role: Int,
    @Json(name = "phone") val phone: String,
    @Json(name = "company") val company: CompanyApiEntity?,
    @Json(name = "full_phone_number") val fullPhoneNumber: String,
)
