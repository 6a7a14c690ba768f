/*
 * JSON model holding the single success flag, read through a generated Moshi adapter.
 */
package com.gardato.auth.data.phone.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneVerificationApiModel(@Json(name = "success") val success: Boolean)
