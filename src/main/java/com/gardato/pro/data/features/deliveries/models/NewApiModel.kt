/*
 * Describes one entry of NewsApiModel's items list: a type string, its last update time and a
 * nested location object, all required.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class NewApiModel(
    @Json(name = "type") val type: String,
    @Json(name = "last_update") val lastUpdate: LocalDateTime,
    @Json(name = "data") val data: NewLocationApiModel
)
