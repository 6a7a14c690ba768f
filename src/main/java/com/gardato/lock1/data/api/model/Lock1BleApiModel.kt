/*
 * Holds two required BLE strings, a MAC and an SSID, keyed ble_mac and ble_ssid in JSON.
 */
package com.gardato.lock1.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Lock1BleApiModel(
    @Json(name = "ble_mac")
    val bleMac: String,
    @Json(name = "ble_ssid")
    val bleSsid: String
)
