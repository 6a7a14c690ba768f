/*
 * A location with numeric id, code, status, address and nested doors; locationCode is read from
 * the JSON key "code", and all five are required.
 */
package com.gardato.pro.data.features.shipping.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoorsLocationApiModel(

    @Json(name = "id")
    val id: Long,

    @Json(name = "code")
    val locationCode: String,

    @Json(name = "status")
    val status: String,

    @Json(name = "address")
    val address: String,

    @Json(name = "doors")
    val doors: List<DoorApiModel>,
)
