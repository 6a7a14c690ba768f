package com.gardato.pro.data.features.shipping.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of collections: a count, next and previous strings, and a results list that may be
 * null.
 */
@JsonClass(generateAdapter = true)
data class CollectionPageApiModel(
    val count: Int,
    val next: String?,
    val previous: String?,

    @Json(name = "results")
    val collections: List<CollectionInfoApiModel>?
)
