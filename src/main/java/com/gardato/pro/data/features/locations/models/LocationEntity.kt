/*
 * Holds a location with its boxes as BoxEntityModel values and the time it was last updated.
 */
package com.gardato.pro.data.features.locations.models

import java.time.LocalDateTime

data class LocationEntity(
  val id: Int,
  val largeId: String?,
  val code: String,
  val availableBoxes: Boolean,
  val address: String,
  val boxesInfo: List<BoxEntityModel>,
  val updatedAt: LocalDateTime
)
