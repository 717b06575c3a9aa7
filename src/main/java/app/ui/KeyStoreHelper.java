/*
 * Creates RSA key pairs in the Android keystore and uses them to turn strings into Base64
 * ciphertext and back. createKey must have made the pair for an alias before encrypt or decrypt
 * uses that alias. encrypt works with the certificate's public key and decrypt with the private
 * key, both using PKCS#1 v1.5 padding. Both return an empty string on empty input and on any
 * caught failure.
 */
package app.ui;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPublicKey;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

public class KeyStoreHelper {
    private KeyStore keyStore;

    public KeyStoreHelper() {

        // If opening or loading fails, the exception is only printed and construction still
        // completes; keyStore stays null when getInstance itself threw.
        try {
            keyStore = KeyStore.getInstance(AppConstants.keyStoreType);
            keyStore.load(null);
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 1 after generating a new pair, 0 when the alias already exists or the device is
     * below API 23, and -1 when generation throws one of the caught exceptions.
     */
    public int createKey(String alias) {
        try {
            if (!keyStore.containsAlias(alias)) {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 100);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The keystore authorizes only PKCS#1 padding for this private key, so
                    // decrypt's RSA/NONE/PKCS1Padding transformation has to stay in step with this
                    // setting. The certificate is valid from now until 100 years ahead.
                    KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(
                            alias,
                            KeyProperties.PURPOSE_ENCRYPT|KeyProperties.PURPOSE_DECRYPT|KeyProperties.PURPOSE_SIGN)
                            .setCertificateSubject(new X500Principal("CN=" + alias + ", O=Android Authority"))
                            .setCertificateSerialNumber(BigInteger.TEN)
                            .setCertificateNotBefore(start.getTime())
                            .setCertificateNotAfter(end.getTime())
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                            .build();
                    KeyPairGenerator generator= KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                    generator.initialize(spec);
                    generator.generateKeyPair();
                    return 1;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException | NoSuchProviderException | InvalidAlgorithmParameterException ex) {
            return -1;
        }
        return 0;
    }

    public String encrypt(String alias, String cleartext) {
        String encrypted = "";
        // Empty input skips the keystore entirely and returns the empty string.
        if (cleartext.length() > 0) {
            try {
                // No protection parameter is passed; the alias must already hold a key pair made
                // by createKey.
                KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry)keyStore.getEntry(alias, null);
                RSAPublicKey publicKey = (RSAPublicKey)privateKeyEntry.getCertificate().getPublicKey();
                Cipher cipher = Cipher.getInstance("RSA/NONE/PKCS1Padding", "AndroidOpenSSL");
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                // PKCS#1 v1.5 padding is randomized, so the same text encrypts differently on each
                // call. Input longer than the key's byte length minus 11 makes doFinal fail; that
                // failure is caught and leaves the result empty.
                byte[] cipherBytes = cipher.doFinal(cleartext.getBytes(StandardCharsets.UTF_8));
                // DEFAULT inserts line breaks. decrypt uses the same mode and accepts them.
                encrypted = Base64.encodeToString(cipherBytes, Base64.DEFAULT);
            } catch (UnrecoverableEntryException | NoSuchProviderException | IllegalBlockSizeException | BadPaddingException | NoSuchPaddingException | InvalidKeyException | KeyStoreException | NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        // The result is empty both for empty input and after a caught exception, so callers cannot
        // tell the two cases apart.
        return encrypted;
    }

    public String decrypt(String alias, String encrypted) {
        String output = "";
        if (encrypted.length() > 0) {
            try {
                KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry)keyStore.getEntry(alias, null);
                // No provider is named, so the platform picks one that can use the keystore-held
                // private key.
                Cipher cipher = Cipher.getInstance("RSA/NONE/PKCS1Padding");
                cipher.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());
                // Reverses encrypt: Base64 DEFAULT decode, then RSA decryption, then UTF-8
                // decoding.
                output = new String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), StandardCharsets.UTF_8);
            } catch (NoSuchAlgorithmException | InvalidKeyException | UnrecoverableEntryException | NoSuchPaddingException | KeyStoreException | BadPaddingException | IllegalBlockSizeException e) {
                e.printStackTrace();
            }
        }

        return output;
    }

}
