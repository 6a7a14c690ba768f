package com.gardato.pro.data.features.shipping.models

import java.time.LocalDateTime
import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as t_2

/**
 * Every field is required and non-null; pairedAt is a LocalDateTime, so it holds no zone or
 * offset.
 */
@t_2(generateAdapter = true)
data class DoorApiModel(

    @o_2(name = "id")
    val id: String,

    @o_2(name = "description")
    val description: String,

    @o_2(name = "picture")
    val picture: String,

    @o_2(name = "is_installed")
    val isInstalled: Boolean,

    @o_2(name = "devices")
    val devices: List<DoorDeviceApiModel>,

    @o_2(name = "paired_at")
    val pairedAt: LocalDateTime,
)
