/*
 * Wraps a single location code string as an immutable value.
 */
package app.model2

data class LocationInfoDataModel (
    val locationCode: String
)
