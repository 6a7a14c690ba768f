package com.gardato.pro.data.features.shipping.models

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as t_2

/**
 * The key here is location_code, not code as in DoorsLocationApiModel.
 */
@t_2(generateAdapter = true)
data class LocationInfoApiModel(

    @o_2(name = "location_code")
    val locationCode: String,
)
