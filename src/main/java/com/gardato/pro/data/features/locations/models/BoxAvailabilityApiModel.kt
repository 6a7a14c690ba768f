/*
 * Pairs a time string with a float availability value for one hourly box slot.
 */
package com.gardato.pro.data.features.locations.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoxAvailabilityApiModel(
    @Json(name = "time") val time: String,
    @Json(name = "availability") val availability: Float
)
