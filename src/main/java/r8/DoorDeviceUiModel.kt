/*
 * One device on a door; only model is non-null.
 */
package r8

data class DoorDeviceUiModel(
    val id: String?,
    val model: String,
    val sku: String?,
    val macAddress: String?
)
