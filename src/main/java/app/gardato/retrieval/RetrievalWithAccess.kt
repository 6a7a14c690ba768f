/*
 * Event with an access token, gardatoId and opened flag, whose toString labels it Retrieval rather
 * than its class name.
 */
package app.gardato.retrieval

import shared.Event

data class RetrievalWithAccess(
    val accessToken: String,
    val gardatoId: String,
    val hasBoxBeenOpened: Boolean
) : Event() {

    // Reported under the event's short name
    override fun toString(): String =
        "Retrieval(accessToken=$accessToken, gardatoId=$gardatoId, hasBoxBeenOpened=$hasBoxBeenOpened)"
}
