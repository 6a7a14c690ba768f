/*
 * Asks by token and location for pending collections; by default it reads 30 items starting at
 * offset 0.
 */
package app.model2

data class RequestPendingCollectionDataModel (
    val accessToken: String,
    val locationId: String,
    val limit: Int = 30,
    val offset: Int = 0
)
