/*
 * Declares the operations of a keystore-backed value encryptor: generating a key, reading a
 * KeystoreEntry, getting its SecretKey and running a Cipher with it, and turning strings into
 * encrypted strings and back. It declares no behaviour itself, so the checked exceptions are all
 * that callers are told about failures.
 */
package app.crypto.keystore;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import app.crypto.entry.KeystoreEntry;

public interface SecureKeyStore {
    KeyStore getKeyStore();

    void generateKey() throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException;

    SecretKey getSecretKey(KeystoreEntry keyStoreEntry);

    /**
     * Implementations may throw the two key and parameter exceptions while setting up the cipher
     * from the entry.
     */
    byte[] processCipher(Cipher cipher, KeystoreEntry keyStoreEntry)
            throws InvalidAlgorithmParameterException, InvalidKeyException;

    String encryptValue(String data);

    String decryptValue(String encryptedData);

    /**
     * The declared exceptions cover loading the store and reading the entry.
     */
    KeystoreEntry getKeystoreEntry() throws IOException, KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableEntryException, CertificateException;
}
