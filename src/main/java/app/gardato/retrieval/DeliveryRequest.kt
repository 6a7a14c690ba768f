/*
 * A step holding the access token, tracking id, gardato id and attempt count for a delivery. The
 * reason and box-opened flag are private and can only be read through the BaseStep overrides.
 */
package app.gardato.retrieval

internal data class DeliveryRequest(
    val accessToken: String,
    val trackingId: String,
    private val reason: RecoveryAction,
    private val hasBoxBeenOpened: Boolean,
    val gardatoId: String,
    val attempts: Int,
) : BaseStep() {

    override fun isBoxOpened(): Boolean {
        return hasBoxBeenOpened
    }

    override fun recoveryAction() = reason

    /**
     * Lists all six fields under the "Delivery" label, including the private ones.
     */
    override fun toString(): String =
        "Delivery(accessToken=$accessToken, trackingId=$trackingId, reason=$reason, " +
            "hasBoxBeenOpened=$hasBoxBeenOpened, gardatoId=$gardatoId, attempts=$attempts)"
}
