/*
 * Describes a lock by a required id, exposed as lockId, and an optional qr string.
 */
package com.gardato.lock1.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Lock1ApiModel(
    @Json(name = "id")
    val lockId: String,
    @Json(name = "qr")
    val qr: String?
)
