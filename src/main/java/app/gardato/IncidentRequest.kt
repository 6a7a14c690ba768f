/*
 * Immutable token, id and issue, where BoxStatus is imported under the alias Issue.
 */
package app.gardato

import app.model.BoxStatus as Issue

data class IncidentRequest(
    val accessToken: String,
    val gardatoId: String,
    val issue: Issue
) {
    /**
     * In text form this is labelled RequestIncidentDataModel, not IncidentRequest.
     */
    override fun toString(): String =
        "RequestIncidentDataModel(accessToken=$accessToken, gardatoId=$gardatoId, issue=$issue)"
}
