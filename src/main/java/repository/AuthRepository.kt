package repository

import api.error.ErrorCode
import app.api.AuthApi
import app.authsetup.AuthConfigurator
import app.storage.TokenStore
import app.ui.ComposeUtils
import com.gardato.common.domain.exceptions.NetworkException

/**
 * Logs the courier in with phone and password and keeps the session's tokens in [tokenStore],
 * as TokenRepository keeps them on a refresh. [authApi] is the users API without the auth
 * interceptors.
 */
class AuthRepository(private val authApi: AuthApi, private val tokenStore: TokenStore) {

    suspend fun login(phone: String, password: String) {
        val clientId = requireNotNull(AuthConfigurator.configuration) { "AuthConfigurator.configure must be called first" }.clientId
        val tokens = authApi.login(phone, password, clientId, "courier")
        val expiresAt = System.currentTimeMillis() + tokens.expiresIn * 1000L
        tokenStore.store.put(Pair("ACCESS_TOKEN", tokens.accessToken))
        tokenStore.store.put(Pair("REFRESH_TOKEN", tokens.refreshToken))
        tokenStore.store.put(Pair("TOKEN_EXPIRES_AT", expiresAt.toString()))
        tokenStore.accessToken = tokens.accessToken
        tokenStore.expiresAt = expiresAt
    }

    /** The backend's error code of a failed call; UNKNOWN when it sent none (or did not answer). */
    fun errorCode(error: Throwable): ErrorCode =
        (ComposeUtils.mapHttpException(error) as? NetworkException)?.cbCode ?: ErrorCode.UNKNOWN
}
