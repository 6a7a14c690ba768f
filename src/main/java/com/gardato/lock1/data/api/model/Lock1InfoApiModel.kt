/*
 * Holds a lock's info as parsed from JSON: required pcb and ble sections plus a qr string, each
 * mapped to its JSON key for Moshi.
 */
package com.gardato.lock1.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Lock1InfoApiModel(
    @Json(name = "pcb") val pcb: Lock1PcbApiModel,
    @Json(name = "ble") val ble: Lock1BleApiModel,
    @Json(name = "qr") val qr: String,
)
