/*
 * Carries an access token, a gardatoId and the BoxStatus being reported.
 */
package app.model

data class RequestIncidentDomainModel(
    val accessToken: String,
    val gardatoId: String,
    val issue: BoxStatus
)
