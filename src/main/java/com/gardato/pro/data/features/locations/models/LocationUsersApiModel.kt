/*
 * Holds one page of users: nullable next and previous strings, a count and a results list, each
 * under its own JSON key.
 */
package com.gardato.pro.data.features.locations.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationUsersApiModel(
    @Json(name = "next")
    val next: String?,

    @Json(name = "previous")
    val previous: String?,

    @Json(name = "count")
    val count: Int,

    @Json(name = "results")
    val results: List<LocationUserInfoApiModel>
)
