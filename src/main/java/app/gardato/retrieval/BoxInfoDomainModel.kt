/*
 * Describes one box by its number, size, open code, BLE details and lock id.
 */
package app.gardato.retrieval

internal data class BoxInfoDomainModel(
    val number: Int,
    val size: BoxSize,
    val openCode: String,
    val bleInfo: BleInfoDomainModel,
    val lockId: String,
)
