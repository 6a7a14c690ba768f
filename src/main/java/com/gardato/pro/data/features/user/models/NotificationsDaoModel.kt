/*
 * Stores the push and email notification flags, each a required non-null boolean.
 */
package com.gardato.pro.data.features.user.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsDaoModel(
    @Json(name = "push")
    val push: Boolean,

    @Json(name = "email")
    val email: Boolean
)
