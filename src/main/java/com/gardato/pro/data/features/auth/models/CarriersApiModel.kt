/*
 * Wraps the carriers list found under the results key; the list itself is non-null.
 */
package com.gardato.pro.data.features.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarriersApiModel(
    @Json(name = "results")
    val results: List<CarrierApiModel>
)
