/*
 * Declares the one-field payload carrying an opening code under the JSON key opening_code.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeypadOpeningApiModel(
    @Json(name = "opening_code") val openingCode: String
)
