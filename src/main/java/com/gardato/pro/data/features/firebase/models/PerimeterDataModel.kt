/*
 * Wraps a required api string, mapped to the JSON key api.
 */
package com.gardato.pro.data.features.firebase.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerimeterDataModel(@Json(name = "api") val api: String)
