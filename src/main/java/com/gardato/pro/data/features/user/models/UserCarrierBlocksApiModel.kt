/*
 * Moshi model pairing a carrier_id string with its list of blocks; both keys are required when
 * parsing.
 */
package com.gardato.pro.data.features.user.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCarrierBlocksApiModel(
    @Json(name = "carrier_id") val carrierId: String,
    @Json(name = "blocks") val blocks: List<CarrierBlockApiModel>
)
