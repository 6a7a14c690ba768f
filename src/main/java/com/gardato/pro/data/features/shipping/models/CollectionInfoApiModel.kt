package com.gardato.pro.data.features.shipping.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON collection record: a Long id, a recipient name and a nested box, each required when parsed.
 */
@JsonClass(generateAdapter = true)
data class CollectionInfoApiModel(
    @Json(name = "id")
    val id: Long,

    @Json(name = "recipient_name")
    val recipientName: String,

    @Json(name = "box")
    val box: BoxApiModel
)
