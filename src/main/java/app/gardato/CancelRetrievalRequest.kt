/*
 * Immutable value holding an access token, an id and a box-opened flag.
 */
package app.gardato

data class CancelRetrievalRequest(
    val accessToken: String,
    val gardatoId: String,
    val hasBoxBeenOpened: Boolean
) {
    /**
     * Replaces the generated text so logs show the RequestCancelRetrievalDataModel label, not the
     * class name.
     */
    override fun toString(): String =
        "RequestCancelRetrievalDataModel(accessToken=$accessToken, gardatoId=$gardatoId, hasBoxBeenOpened=$hasBoxBeenOpened)"
}
