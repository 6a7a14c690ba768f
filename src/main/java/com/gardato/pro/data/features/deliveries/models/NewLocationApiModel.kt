/*
 * Holds a location as four required strings, code, id, postal code and address, read from
 * snake_case JSON keys.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewLocationApiModel(
    @Json(name = "location_code") val locationCode: String,
    @Json(name = "location_id") val locationId: String,
    @Json(name = "postal_code") val postalCode: String,
    @Json(name = "address") val address: String
)
