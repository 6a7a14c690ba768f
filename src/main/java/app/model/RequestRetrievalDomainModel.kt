/*
 * Carries token, gardatoId, label code and a Long timestamp for retrieval.
 */
package app.model

data class RequestRetrievalDomainModel(
    val accessToken: String,
    val gardatoId: String,
    val labelCode: String,
    val timestamp: Long
)
