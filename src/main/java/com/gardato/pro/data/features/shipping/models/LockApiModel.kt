/*
 * A lock with a required id and a nullable controlMethods list of strings read from
 * control_methods.
 */
package com.gardato.pro.data.features.shipping.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LockApiModel(

    @Json(name = "id")
    val id: String,

    @Json(name = "control_methods")
    val controlMethods: List<String>?,
)
