/*
 * Error body from the API: a required code and an optional message.
 */
package com.gardato.common.domain.exceptions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIError(
    val code: String,
    val message: String?
)
