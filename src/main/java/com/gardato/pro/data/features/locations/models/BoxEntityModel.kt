/*
 * Holds one box parsed from JSON: a size label, three integer dimensions, a model string and an
 * optional hour availability list that defaults to null.
 */
package com.gardato.pro.data.features.locations.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoxEntityModel(
    @Json(name = "size") val size: String,
    @Json(name = "height") val height: Int,
    @Json(name = "width") val width: Int,
    @Json(name = "length") val length: Int,
    @Json(name = "model") val model: String,
    @Json(name = "hour_availability") val hourAvailability: List<BoxAvailabilityEntityModel>? = null,
)
