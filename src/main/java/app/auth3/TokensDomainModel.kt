/*
 * Immutable value holding an access token, its refresh token, lifetime, scope and type.
 */
package app.auth3

data class TokensDomainModel(
    val accessToken: String,
    val expiresIn: Int,
    val refreshToken: String,
    val scope: String,
    val tokenType: String
)
