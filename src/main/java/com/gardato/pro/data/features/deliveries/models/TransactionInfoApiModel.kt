/*
 * The JSON key "attributes" maps to boxInfo, which may be null, while relationships is required.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionInfoApiModel(
    @Json(name = "relationships")
    val relationships: TransactionInfoRelationshipsApiModel,
    @Json(name = "attributes")
    val boxInfo: BoxInfoApiModel?
)
