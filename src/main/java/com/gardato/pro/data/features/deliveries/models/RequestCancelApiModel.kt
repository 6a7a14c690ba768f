package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as t_2

/**
 * "code_used" must match the key hardcoded in RequestCancelApiModelJsonAdapter's options and
 * toJson.
 */
@t_2(generateAdapter = true)
data class RequestCancelApiModel(
    @o_2(name = "code_used")
    val codeUsed: Boolean
)
