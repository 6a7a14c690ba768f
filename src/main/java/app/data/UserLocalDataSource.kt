package app.data

import app.storage.TokenStore

/**
 * The signed-in user's data kept on the device: the session's tokens. [clear] forgets them, so the
 * app starts signed out.
 */
class UserLocalDataSource(private val tokenStore: TokenStore) {

    fun clear() {
        listOf("ACCESS_TOKEN", "REFRESH_TOKEN", "TOKEN_EXPIRES_AT").forEach { tokenStore.store.remove(it) }
        tokenStore.accessToken = null
        tokenStore.expiresAt = null
    }
}
