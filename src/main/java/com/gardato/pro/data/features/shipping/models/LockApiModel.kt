package com.gardato.pro.data.features.shipping.models

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as t_2

/**
 * controlMethods is nullable, so null stays distinct from an empty list.
 */
@t_2(generateAdapter = true)
data class LockApiModel(

    @o_2(name = "id")
    val id: String,

    @o_2(name = "control_methods")
    val controlMethods: List<String>?,
)
