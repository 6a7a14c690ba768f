/*
 * A step for a retrieval by gardato id, with a token and an attempt count. The reason and
 * box-opened flag stay private behind the BaseStep overrides.
 */
package app.gardato.retrieval

internal data class RetrievalRequest(
    val accessToken: String,
    val gardatoId: String,
    private val reason: RecoveryAction,
    private val hasBoxBeenOpened: Boolean,
    val attempts: Int,
) : BaseStep() {

    override fun isBoxOpened(): Boolean {
        return hasBoxBeenOpened
    }

    override fun recoveryAction(): RecoveryAction {
        return reason
    }

    /**
     * Prints all five fields under the "Retrieval" label.
     */
    override fun toString(): String =
        "Retrieval(accessToken=$accessToken, gardatoId=$gardatoId, reason=$reason, " +
            "hasBoxBeenOpened=$hasBoxBeenOpened, attempts=$attempts)"
}
