package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as t_2

/**
 * "issue" must match the key hardcoded in the adapter's options and toJson.
 */
@t_2(generateAdapter = true)
data class RequestIncidentApiModel(
    @o_2(name = "issue")
    val issue: String
)
