/*
 * Identifies a door device by its required model; the id, sku and MAC address may each be null.
 */
package app.model2

data class DoorDeviceDataModel(
    val id: String?,
    val model: String,
    val sku: String?,
    val macAddress: String?
)
