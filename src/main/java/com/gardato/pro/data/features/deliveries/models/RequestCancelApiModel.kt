/*
 * Holds one required Boolean, mapped to the JSON key "code_used".
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCancelApiModel(
    @Json(name = "code_used")
    val codeUsed: Boolean
)
