/*
 * Holds a time string and float availability, the same JSON shape as BoxAvailabilityApiModel.
 */
package com.gardato.pro.data.features.locations.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoxAvailabilityEntityModel(
    @Json(name = "time") val time: String,
    @Json(name = "availability") val availability: Float
)
