/*
 * Immutable id with optional box info on AppUtils, and its text form is labelled Retrieval.
 */
package app.gardato

import app.util2.AppUtils

data class RetrievalDetails(
    val gardatoId: String,
    val boxInfo: Access2Device?
) : AppUtils() {
    override fun toString(): String =
        "Retrieval(gardatoId=$gardatoId, boxInfo=$boxInfo)"
}
