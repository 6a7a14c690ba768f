/*
 * Carries nothing but the access token for the request.
 */
package app.model

data class RequestMeDomainModel(
    val accessToken: String
)
