/*
 * Describes a location entry by type, update time, identifiers, postal code and address.
 */
package app.news

import java.time.LocalDateTime

public data class NewLocationDomainModel(
    val type: String,
    val lastUpdate: LocalDateTime,
    val locationCode: String,
    val locationId: String,
    val postalCode: String,
    val address: String,
)
