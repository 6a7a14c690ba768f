package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as t_2

/**
 * lockId is the only optional field. The adapter throws if any other field is null or missing.
 */
@t_2(generateAdapter = true)
data class RetryDeliveryApiModel(
    @o_2(name = "box_number")
    val boxNumber: Int,
    @o_2(name = "size")
    val boxSize: BoxSizeApiModel,
    @o_2(name = "opening_code")
    val openCode: String,
    @o_2(name = "ble")
    val bleInfo: BleInfoApiModel,
    @o_2(name = "lock_id")
    val lockId: String?
)
