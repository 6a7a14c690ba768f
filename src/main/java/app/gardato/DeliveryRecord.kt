/*
 * Immutable token, tracking id, reason, box-opened flag, id and attempt count, extending
 * OperationReport.
 */
package app.gardato

data class DeliveryRecord(
    val accessToken: String,
    val trackingId: String,
    val reason: LoadingItemContent,
    val hasBoxBeenOpened: Boolean,
    val gardatoId: String,
    val attempts: Int
) : OperationReport() {
    /**
     * The text form uses the Delivery label and prints the access token in full.
     */
    override fun toString(): String =
        "Delivery(accessToken=$accessToken, trackingId=$trackingId, reason=$reason, hasBoxBeenOpened=$hasBoxBeenOpened, gardatoId=$gardatoId, attempts=$attempts)"
}
