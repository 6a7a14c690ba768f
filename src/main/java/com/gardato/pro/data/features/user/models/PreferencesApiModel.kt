package com.gardato.pro.data.features.user.models

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as t_2

/**
 * notifications is required; a missing or null object fails parsing.
 */
@t_2(generateAdapter = true)
data class PreferencesApiModel(
    @o_2(name = "notifications") val notifications: NotificationsApiModel
)
