/*
 * Wraps the single required location_code string from a JSON object.
 */
package com.gardato.pro.data.features.shipping.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationInfoApiModel(

    @Json(name = "location_code")
    val locationCode: String,
)
