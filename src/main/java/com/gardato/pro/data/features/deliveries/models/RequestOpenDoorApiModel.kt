package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as t_2

/**
 * Both keys must match the adapter's options order and the names its toJson writes.
 */
@t_2(generateAdapter = true)
data class RequestOpenDoorApiModel(
    @o_2(name = "phone_number")
    val phoneNumber: String,
    @o_2(name = "tracking")
    val tracking: String
)
