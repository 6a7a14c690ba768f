package com.gardato.pro.data.features.deliveries.models

import ag.o_2
import ag.t_2

/**
 * "issue" must match the key hardcoded in the adapter's options and toJson.
 */
@t_2(generateAdapter = true)
data class RequestIncidentApiModel(
    @o_2(name = "issue")
    val issue: String
)
