package com.gardato.pro.data.features.shipping.models

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as t_2

/**
 * The JSON key code maps to locationCode. doors must be present but may be empty.
 */
@t_2(generateAdapter = true)
data class DoorsLocationApiModel(

    @o_2(name = "id")
    val id: Long,

    @o_2(name = "code")
    val locationCode: String,

    @o_2(name = "status")
    val status: String,

    @o_2(name = "address")
    val address: String,

    @o_2(name = "doors")
    val doors: List<DoorApiModel>,
)
