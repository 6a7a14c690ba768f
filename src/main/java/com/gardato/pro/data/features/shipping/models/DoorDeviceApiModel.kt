package com.gardato.pro.data.features.shipping.models

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as t_2

/**
 * Only model is required; the other three may be null or absent.
 */
@t_2(generateAdapter = true)
data class DoorDeviceApiModel(

    @o_2(name = "id")
    val id: String?,

    @o_2(name = "model")
    val model: String,

    @o_2(name = "sku")
    val sku: String?,

    @o_2(name = "mac_address")
    val macAddress: String?,
)
