/*
 * A block identified by a string id, with start and end dates kept as raw strings.
 */
package com.gardato.pro.data.features.user.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrierBlockApiModel(
    @Json(name = "id") val blockId: String,
    @Json(name = "start_date") val startDate: String,
    @Json(name = "end_date") val endDate: String
)
