package com.gardato.pro.data.features.user.models

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as t_2

/**
 * Both flags are nullable, so either one may be left out or sent as null.
 */
@t_2(generateAdapter = true)
data class UpdateNotificationsApiModel(
    @o_2(name = "push") val push: Boolean?,
    @o_2(name = "email") val email: Boolean?
)
