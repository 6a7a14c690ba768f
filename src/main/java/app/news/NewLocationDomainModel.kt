package app.news

import `j$`.time.LocalDateTime

public data class NewLocationDomainModel(
    val type: String,
    val lastUpdate: LocalDateTime,
    val locationCode: String,
    val locationId: String,
    val postalCode: String,
    val address: String,
)
