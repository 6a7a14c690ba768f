package app.crypto.entry

import java.security.KeyStore
import javax.crypto.SecretKey

/**
 * The key that a keystore manager read from the keystore, handed back to it for each cipher.
 * A manager that wraps its AES key with an RSA pair hands back the private key entry instead.
 */
class KeystoreEntry {
    lateinit var secretKey: SecretKey
    var privateKeyEntry: KeyStore.PrivateKeyEntry? = null
}
