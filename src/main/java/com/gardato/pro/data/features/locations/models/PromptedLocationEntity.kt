/*
 * Holds a prompted address, an optional location id and a timestamp, with value equality over all
 * three fields written out by hand.
 */
package com.gardato.pro.data.features.locations.models

import java.time.LocalDateTime

class PromptedLocationEntity(
    val address: String,
    val locationId: String?,
    val timestamp: LocalDateTime
) {
    /**
     * Uses an empty address, a null id and the current time, so two such instances usually differ
     * by timestamp.
     */
    constructor() : this("", null, LocalDateTime.now())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromptedLocationEntity) return false

        if (address != other.address) return false
        if (locationId != other.locationId) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * A null locationId contributes 0, matching equals, which treats two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + (locationId?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "PromptedLocationEntity(address=$address, locationId=$locationId, timestamp=$timestamp)"
    }
}
