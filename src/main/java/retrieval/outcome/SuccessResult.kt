/*
 * Success outcome whose level is fixed to SUCCESS. The box number, delivery id and retrieval
 * strings may be null.
 */
package retrieval.outcome

import outcome.ResultState

data class SuccessResult(
    val boxNumber: Int?,
    val gardatoId: String,
    val deliveryId: String?,
    val retrievalIds: String?,
    override val retrievals: String?
) : ResultState(ResultLevel.SUCCESS) {
    /**
     * The second field is printed under the label lockerId.
     */
    override fun toString(): String =
        "Success(boxNumber=$boxNumber, lockerId=$gardatoId, deliveryId=$deliveryId, retrievalIds=$retrievalIds, retrievals=$retrievals)"
}
