/*
 * Carries the same last update time and item list as NewsApiModel, with property names and no JSON
 * key overrides.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class NewsDataModel(
    val lastUpdate: LocalDateTime,
    val items: List<NewApiModel>
)
