/*
 * Describes one door device; only model is required, other fields are nullable.
 */
package app.model

data class DoorDeviceDomainModel(
    val id: String?,
    val model: String,
    val sku: String?,
    val macAddress: String?
)
