/*
 * Bundles a location's id, code, address and long timestamp as one value.
 */
package app.deeplink

public data class ReuseLocationUiModel(
    val locationId: String,
    val locationCode: String,
    val address: String,
    val timestamp: Long,
)
