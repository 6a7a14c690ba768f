package app.token

import app.api.AuthApi
import app.authsetup.AuthConfigurator
import app.storage.TokenStore

/**
 * The session's tokens: read by the auth interceptors, renewed with the stored refresh token.
 * [authApi] must be built on a client without the auth interceptors.
 */
class TokenRepository(val authApi: AuthApi, @JvmField val tokenStore: TokenStore) {

    /**
     * Renews the tokens with the stored refresh token and stores the new ones. Returns the new
     * access token, or null when there is no refresh token or the backend refuses it.
     */
    @Synchronized
    fun invalidate(): String? {
        val refreshToken = tokenStore.get("REFRESH_TOKEN") ?: return null
        val clientId = requireNotNull(AuthConfigurator.configuration) { "AuthConfigurator.configure must be called first" }.clientId
        val tokens = authApi.refreshToken(clientId, refreshToken).execute().body() ?: return null
        val expiresAt = System.currentTimeMillis() + tokens.expiresIn * 1000L
        tokenStore.store.put(Pair("ACCESS_TOKEN", tokens.accessToken))
        tokenStore.store.put(Pair("REFRESH_TOKEN", tokens.refreshToken))
        tokenStore.store.put(Pair("TOKEN_EXPIRES_AT", expiresAt.toString()))
        tokenStore.accessToken = tokens.accessToken
        tokenStore.expiresAt = expiresAt
        return tokens.accessToken
    }

    suspend fun logout(token: String) {
        authApi.logout("Bearer $token")
    }
}
