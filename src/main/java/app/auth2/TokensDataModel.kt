/*
 * Immutable holder for an access token with its refresh token, lifetime, scope and type.
 */
package app.auth2

internal data class TokensDataModel(
    val accessToken: String,
    val expiresIn: Int,
    val refreshToken: String,
    val scope: String,
    val tokenType: String,
)
