package app.storage

import storage.SecureStorage

/**
 * The session tokens in [store], with the access token and its expiry kept in memory once read.
 */
class TokenStore(@JvmField val store: SecureStorage) {
    @JvmField
    var accessToken: String? = null

    /** Epoch milliseconds. */
    var expiresAt: Long? = null

    fun get(key: String): String? = store.get(key)
}
