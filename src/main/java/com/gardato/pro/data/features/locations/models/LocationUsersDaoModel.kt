/*
 * Holds one page of users with nullable next and previous, a count, a results list and a required
 * LocalDateTime date, each under its own JSON key.
 */
package com.gardato.pro.data.features.locations.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class LocationUsersDaoModel(
    @Json(name = "next")
    val next: String?,

    @Json(name = "previous")
    val previous: String?,

    @Json(name = "count")
    val count: Int,

    @Json(name = "results")
    val results: List<LocationUserInfoDaoModel>,

    @Json(name="date")
    val date: LocalDateTime
)
