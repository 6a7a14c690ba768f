/*
 * Wraps a single location code string.
 */
package app.model

data class LocationInfoDomainModel(
    val locationCode: String
)
