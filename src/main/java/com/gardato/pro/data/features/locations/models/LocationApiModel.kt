/*
 * Holds one location as sent by the API; largeId may be null, and available_boxes and boxes_info
 * fall back to true and an empty list when absent.
 */
package com.gardato.pro.data.features.locations.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationApiModel(
    @Json(name = "id") val id: Int,
    @Json(name = "large_id") val largeId: String?,
    @Json(name = "code") val code: String,
    @Json(name = "available_boxes") val availableBoxes: Boolean = true,
    @Json(name = "address") val address: String,
    @Json(name = "boxes_info") val boxesInfo: List<BoxApiModel> = listOf()
)
