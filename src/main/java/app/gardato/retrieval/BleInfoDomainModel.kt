/*
 * Flags BLE support and carries a nullable MAC address with it.
 */
package app.gardato.retrieval

internal data class BleInfoDomainModel(
    val isBle: Boolean,
    val macAddress: String?
)
