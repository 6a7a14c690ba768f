package repository

import app.token.TokenRepository
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 by retrying with the stored token if it changed since the failed request,
 * otherwise with a refreshed one.
 */
class TokenAuthenticator(val tokenRepository: TokenRepository) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // A request sent without an Authorization header is never retried.
        val sentToken = response.request.header("Authorization")?.removePrefix("Bearer ") ?: return null
        // Concurrent failures compare against one stored token, so a token another caller has
        // already refreshed is reused rather than refreshed again.
        synchronized(this) {
            val currentToken = storedToken() ?: return null
            if (currentToken != sentToken) {
                return withToken(response.request, currentToken)
            }
            val refreshedToken = tokenRepository.invalidate() ?: return null
            return withToken(response.request, refreshedToken)
        }
    }

    private fun storedToken(): String? {
        val tokenStore = tokenRepository.tokenStore
        if (tokenStore.accessToken == null) {
            tokenStore.accessToken = tokenStore.get("ACCESS_TOKEN")
        }
        return tokenStore.accessToken
    }

    private fun withToken(request: Request, token: String): Request =
        request.newBuilder().header("Authorization", "Bearer $token").build()
}
