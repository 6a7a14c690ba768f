/*
 * Describes a partial notifications update in which push and email may each be null.
 */
package com.gardato.pro.data.features.user.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateNotificationsApiModel(
    @Json(name = "push") val push: Boolean?,
    @Json(name = "email") val email: Boolean?
)
