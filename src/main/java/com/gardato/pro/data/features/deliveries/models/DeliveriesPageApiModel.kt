/*
 * One page of a deliveries response: a total count, nullable next and previous strings, and a
 * nullable delivery list read from results.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveriesPageApiModel(
    val count: Int,
    val next: String?,
    val previous: String?,
    @Json(name = "results") val deliveries: List<DeliveryInfoApiModel>?,
)
