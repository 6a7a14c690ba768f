/*
 * Holds one required string, mapped to the JSON key "issue".
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestIncidentApiModel(
    @Json(name = "issue")
    val issue: String
)
