/*
 * Pairs a location id with a box id, named location_id and box_id in JSON.
 */
package com.gardato.lock1.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivationApiModel(
    @Json(name = "location_id")
    val locationId: String,
    @Json(name = "box_id")
    val boxId: String
)
