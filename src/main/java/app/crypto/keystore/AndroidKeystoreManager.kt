/*
 * Creates and uses one AES-256 key in the Android Keystore under a fixed alias. generateKey must
 * run before getKeystoreEntry, encryptValue or decryptValue, which all expect the key to exist.
 * getKeystoreEntry loads the key into a KeystoreEntry, and processCipher uses that key to set up
 * encryption. Encrypting and decrypting strings is handed to DeliveryUiUtils with this manager.
 */
package app.crypto.keystore

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.StrongBoxUnavailableException
import app.crypto.entry.KeystoreEntry
import app.delivery.ui2.DeliveryUiUtils
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

private const val keystoreAlias = "keystore_alias"

class AndroidKeystoreManager : SecureKeyStore {
    override fun generateKey() {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        val specBuilder = KeyGenParameterSpec.Builder(
            keystoreAlias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).apply {
            // GCM with no padding: GCM needs no block padding.
            setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            setKeySize(256)
            // The keystore then picks the IV itself, so processCipher passes only a SecureRandom
            // and reads the IV back.
            setRandomizedEncryptionRequired(true)

            // StrongBox is requested only when SDK_INT is exactly API 28 (P); other levels build
            // the spec without it.
            if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.P) {
                setIsStrongBoxBacked(true)
            }
        }
        val parameterSpec = specBuilder.build()

        try {
            keyGenerator.init(parameterSpec, SecureRandom())
            keyGenerator.generateKey()
        } catch (e: StrongBoxUnavailableException) {
            keyGenerator.init(specBuilder.setIsStrongBoxBacked(false).build(), SecureRandom())
            keyGenerator.generateKey()
        }
    }

    override fun getKeyStore(): KeyStore {
        return KeyStore.getInstance("AndroidKeyStore").apply {
            // A keystore instance must be loaded before use; the AndroidKeyStore takes no stream
            // or password, hence the nulls.
            load(null, null)
        }
    }

    override fun encryptValue(data: String): String? {
        return DeliveryUiUtils.encryptSafely(this, data)
    }

    override fun decryptValue(encryptedData: String): String? {
        return DeliveryUiUtils.decryptSafely(this, encryptedData)
    }

    override fun getKeystoreEntry(): KeystoreEntry {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null, null)
        // If no key exists under the alias, getKey returns null and this cast throws.
        val key = keyStore.getKey(keystoreAlias, null) as SecretKey
        val entry = KeystoreEntry()
        entry.secretKey = key
        return entry
    }

    override fun getSecretKey(keystoreEntry: KeystoreEntry): SecretKey {
        return keystoreEntry.secretKey
    }

    override fun processCipher(cipher: Cipher, keystoreEntry: KeystoreEntry): ByteArray {
        // Init generates a fresh IV; the caller must keep the returned IV to decrypt later.
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(keystoreEntry), SecureRandom())
        return cipher.iv
    }
}
