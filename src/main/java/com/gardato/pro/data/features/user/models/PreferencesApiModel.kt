/*
 * Wraps the required notification settings found under the notifications key.
 */
package com.gardato.pro.data.features.user.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreferencesApiModel(
    @Json(name = "notifications") val notifications: NotificationsApiModel
)
