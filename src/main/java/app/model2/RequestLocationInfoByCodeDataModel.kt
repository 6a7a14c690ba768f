/*
 * Pairs an access token with a lock code; both are required and non-null.
 */
package app.model2

data class RequestLocationInfoByCodeDataModel(
    val accessToken: String,
    val lockCode: String
)
