package app.crypto.entry

import javax.crypto.SecretKey

/**
 * The key that a keystore manager read from the keystore, handed back to it for each cipher.
 */
class KeystoreEntry {
    lateinit var secretKey: SecretKey
}
