/*
 * Moshi-mapped pair of a lock id, read from the JSON key id, and a qr string.
 */
package com.gardato.access2.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Access2ApiModel(
    @Json(name = "id")
    val lockId: String,
    @Json(name = "qr")
    val qr: String
)
