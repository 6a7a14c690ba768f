/*
 * Immutable token, id, attempt count, reason and box-opened flag on OperationReport, like
 * DeliveryRecord but without a tracking id.
 */
package app.gardato

data class RetrievalRequest(
    val accessToken: String,
    val gardatoId: String,
    val attempts: Int,
    val reason: LoadingItemContent,
    val hasBoxBeenOpened: Boolean
) : OperationReport() {
    /**
     * The text form uses the Retrieval label and lists fields in constructor order.
     */
    override fun toString(): String =
        "Retrieval(accessToken=$accessToken, gardatoId=$gardatoId, attempts=$attempts, reason=$reason, hasBoxBeenOpened=$hasBoxBeenOpened)"
}
