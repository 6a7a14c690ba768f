// Test of the stand-in Android keystore provider (stubs/keystore), used the way the app's
// AndroidKeystoreManager uses the real one.
package stubs.keystore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

@RunWith(RobolectricTestRunner::class)
class AndroidKeyStoreStandInTest {

    @Test
    fun aGeneratedKeyIsReadBackByAliasAndEncryptsWithAesGcm() {
        AndroidKeyStoreStandIn.install()
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null, null) }
        assertFalse(keyStore.isKeyEntry("keystore_alias"))

        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        generator.init(
            KeyGenParameterSpec.Builder("keystore_alias", KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build(),
            SecureRandom(),
        )
        generator.generateKey()

        val key = KeyStore.getInstance("AndroidKeyStore").apply { load(null, null) }.getKey("keystore_alias", null) as SecretKey
        val encrypt = Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.ENCRYPT_MODE, key, SecureRandom()) }
        val sealed = encrypt.doFinal("token".toByteArray())
        val decrypt = Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, encrypt.iv)) }
        assertEquals("token", String(decrypt.doFinal(sealed)))
    }
}
