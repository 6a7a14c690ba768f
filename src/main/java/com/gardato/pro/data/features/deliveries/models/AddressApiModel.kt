/*
 * Holds a delivery address read from JSON, mapping snake_case keys such as postal_code onto
 * non-null Kotlin properties.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressApiModel(
    @Json(name = "city") val city: String,
    @Json(name = "postal_code") val postalCode: String,
    @Json(name = "line1") val line1: String,
)
