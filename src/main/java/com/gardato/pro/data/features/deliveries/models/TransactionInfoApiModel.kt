package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as t_2

/**
 * The JSON key "attributes" fills boxInfo. Because it is nullable, objects without that key still
 * parse.
 */
@t_2(generateAdapter = true)
data class TransactionInfoApiModel(
    @o_2(name = "relationships")
    val relationships: TransactionInfoRelationshipsApiModel,
    @o_2(name = "attributes")
    val boxInfo: BoxInfoApiModel?
)
