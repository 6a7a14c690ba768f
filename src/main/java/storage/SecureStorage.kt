package storage

import app.crypto.keystore.SecureKeyStore
import app.prefs.PrefsStore

/**
 * Key-value store for secrets (tokens, the stored location): each value is encrypted with the
 * keystore's key before it is written to the preferences.
 */
class SecureStorage(val keyStore: SecureKeyStore, val preferences: PrefsStore) {

    fun put(entry: Pair<String, String>) {
        preferences.write(entry.first, keyStore.encryptValue(entry.second))
    }

    /** The decrypted value, or null when nothing is stored under [key]. */
    fun get(key: String): String? {
        val encrypted = preferences.getValue(key, "") as String
        return if (encrypted.isEmpty()) null else keyStore.decryptValue(encrypted)
    }

    fun getString(key: String): String? = get(key)

    fun remove(key: String) {
        preferences.prefs.edit().remove(key).commit()
    }
}
