package com.gardato.pro.data.features.user.models

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as t_2

/**
 * Both flags are required; the adapter rejects a missing or null value.
 */
@t_2(generateAdapter = true)
data class NotificationsApiModel(
    @o_2(name = "push")
    val push: Boolean,

    @o_2(name = "email")
    val email: Boolean
)
