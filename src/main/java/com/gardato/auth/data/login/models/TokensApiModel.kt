/*
 * Token response decoded from JSON. Each @Json maps a snake_case key to a property, and
 * generateAdapter tells Moshi to use a generated adapter.
 */
package com.gardato.auth.data.login.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokensApiModel(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "expires_in") val expiresIn: Int,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "scope") val scope: String,
    @Json(name = "token_type") val tokenType: String,
)
