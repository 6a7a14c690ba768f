/*
 * Box details for a retry, with the same fields as BoxInfoDomainModel but named boxNumber and
 * boxSize.
 */
package app.gardato.retrieval

internal data class RetryDomainModel(
    val boxNumber: Int,
    val boxSize: BoxSize,
    val openCode: String,
    val bleInfo: BleInfoDomainModel,
    val lockId: String,
)
