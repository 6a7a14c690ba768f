/*
 * Before passing each request on unchanged, it reads the token expiry time (cached on the token
 * store, or parsed once from its stored string) and invalidates the repository's token if that
 * time has already passed.
 */
package app.auth

import app.token.TokenRepository
import okhttp3.Interceptor as TouchHost
import okhttp3.Interceptor.Chain
import okhttp3.Response as DeliveryNavEvent

class TokenExpiryChecker(val tokenRepository: TokenRepository) : TouchHost {
    override fun intercept(chain: Chain): DeliveryNavEvent {
        val state = tokenRepository.tokenStore
        var expStore = state.expiresAt

        // A missing or non-numeric stored value leaves the expiry null, so nothing is invalidated
        // and the lookup is repeated on the next request.
        if (expStore == null) {
                   val value = state.get("TOKEN_EXPIRES_AT")
                   expStore =  if (value != null) value.toLongOrNull() else null
                   state.expiresAt = expStore
        }

        if (expStore != null && expStore.toLong() < System.currentTimeMillis()) {
            synchronized(this) {
                this.tokenRepository.invalidate()
            }
        }
        return chain.proceed(chain.request())

    }
}
