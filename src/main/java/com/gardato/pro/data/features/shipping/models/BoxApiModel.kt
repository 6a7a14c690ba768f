package com.gardato.pro.data.features.shipping.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON shape of a box: an id, a box number and a nested lock, all required when parsed.
 */
@JsonClass(generateAdapter = true)
data class BoxApiModel(
    @Json(name = "id")
    val id: Int,

    @Json(name = "box_number")
    val boxNumber: Int,

    @Json(name = "lock")
    val lock: LockApiModel
)
