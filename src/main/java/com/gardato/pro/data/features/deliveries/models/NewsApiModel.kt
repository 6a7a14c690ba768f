/*
 * Holds a news payload: its last update time and a required list of NewApiModel items.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class NewsApiModel(
    @Json(name = "last_update") val lastUpdate: LocalDateTime,
    @Json(name = "items") val items: List<NewApiModel>
)
