/*
 * Requests pending collections for a location; limit defaults to 30, offset to 0.
 */
package app.model

data class RequestPendingCollectionDomainModel(
    val accessToken: String, val locationId: String,
    val limit: Int = 30, val offset: Int = 0
)
