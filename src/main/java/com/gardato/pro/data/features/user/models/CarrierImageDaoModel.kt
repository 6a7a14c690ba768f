package com.gardato.pro.data.features.user.models

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as t_2

/**
 * image and type are required; backgroundColor and updatedAt may be null or absent in the JSON.
 */
@t_2(generateAdapter = true)
data class CarrierImageDaoModel(
    @o_2(name = "image")
    val image: String,

    @o_2(name = "background_color")
    val backgroundColor: String?,

    @o_2(name = "updated_at")
    val updatedAt: String?,

    @o_2(name = "type")
    val type: String
)
