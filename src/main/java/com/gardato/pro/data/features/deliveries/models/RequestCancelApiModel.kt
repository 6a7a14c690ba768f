package com.gardato.pro.data.features.deliveries.models

import ag.o_2
import ag.t_2

/**
 * "code_used" must match the key hardcoded in RequestCancelApiModelJsonAdapter's options and
 * toJson.
 */
@t_2(generateAdapter = true)
data class RequestCancelApiModel(
    @o_2(name = "code_used")
    val codeUsed: Boolean
)
