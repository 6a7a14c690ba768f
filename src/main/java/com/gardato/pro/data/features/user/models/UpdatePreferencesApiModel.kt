/*
 * Request body for changing user preferences via a Moshi-generated adapter; email, name and
 * carrierId default to null, but notifications has no default and must always be passed.
 */
package com.gardato.pro.data.features.user.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePreferencesApiModel(
    @Json(name = "notifications") val notifications: UpdateNotificationsApiModel?,
    @Json(name = "email") val email: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "carrier_id") val carrierId: Int? = null
)
