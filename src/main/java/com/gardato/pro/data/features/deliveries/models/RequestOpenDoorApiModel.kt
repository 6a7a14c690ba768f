/*
 * Holds two required strings, sent as the JSON keys "phone_number" and "tracking".
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestOpenDoorApiModel(
    @Json(name = "phone_number")
    val phoneNumber: String,
    @Json(name = "tracking")
    val tracking: String
)
