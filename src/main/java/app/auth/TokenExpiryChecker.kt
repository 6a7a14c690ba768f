package app.auth

import app.http.DeliveryNavEvent
import app.http.TouchHost
import app.pipeline.InputHint
import app.text.IntegerParser
import app.token.TokenRepository

class TokenExpiryChecker(val tokenRepository: TokenRepository) : TouchHost {
    override fun intercept(chain: InputHint): DeliveryNavEvent {
        val state = tokenRepository.expiryCache
        var expStore = state.expiresAt

        // Expiry is read from the store once and then cached. A missing value stays null and is
        // read again on the next call.
        if (expStore == null) {
                   val value = state.store.read("TOKEN_EXPIRES_AT")
                   expStore =  if (value != null) IntegerParser.parseLong(value) else null
                   state.expiresAt = expStore
        }

        // Compared in epoch milliseconds. An expired token is invalidated, but the request still
        // proceeds.
        if (expStore != null && expStore.toLong() < System.currentTimeMillis()) {
            synchronized(this) {
                this.tokenRepository.invalidate()
            }
        }
        return chain.proceed(chain.request)

    }
}
