/*
 * Carries one required Long, keyed transaction_id in JSON, for the adapter that reads and writes
 * it.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionInfoRelationshipsApiModel(
    @Json(name = "transaction_id") val transactionId: Long
)
