/*
 * Holds the sign-up request fields under their snake_case JSON names; every field is required when
 * parsed except clientId, which falls back to its declared default.
 */
package com.gardato.pro.data.features.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpApiModel(
  @Json(name = "email") val email: String,
  @Json(name = "phone") val phone: String,
  @Json(name = "name") val name: String,
  @Json(name = "password") val password: String,
  @Json(name = "introduced_pin") val introducedPin: String,
  @Json(name = "carrier_id") val carrierId: Int,
  @Json(name = "tos") val tos: Boolean,
  @Json(name = "client_id") val clientId: String = "YOUR_CLIENT_ID"
)
