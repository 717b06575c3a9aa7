/*
 * Stand-in for the device's Android KeyStore (Robolectric has none), on the host side only: tests
 * and the start command call install(); the app never does.
 * Provider "AndroidKeyStore": KeyStore.AndroidKeyStore (in memory, for the whole process, keys by
 * alias), KeyPairGenerator.RSA and KeyGenerator.AES taking a KeyGenParameterSpec and storing what
 * they generate under its alias, Cipher.AES/CBC/PKCS7Padding. Provider "AndroidOpenSSL" (the
 * device's OpenSSL under its device name): Cipher.RSA/NONE/PKCS1Padding. The ciphers and keys are
 * the JDK's. KeyGenParameterSpec is read through its public getters, as Robolectric loads android
 * classes through its own class loader.
 */
package stubs.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;

public final class AndroidKeyStoreProvider extends Provider {

    private static final String SPEC_CLASS = "android.security.keystore.KeyGenParameterSpec";

    private static final Map<String, KeyStore.Entry> ENTRIES = new ConcurrentHashMap<>();
    private static final Map<String, Date> CREATED = new ConcurrentHashMap<>();

    /** Registers "AndroidKeyStore" and "AndroidOpenSSL" once per process. */
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
        if (Security.getProvider("AndroidOpenSSL") == null) {
            Security.addProvider(new Provider("AndroidOpenSSL", "1.0", "Stand-in for the device's OpenSSL provider") {
                {
                    putService(service(this, "Cipher", "RSA/NONE/PKCS1Padding", () -> new DelegatingCipher("RSA/ECB/PKCS1Padding")));
                }
            });
        }
    }

    public AndroidKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "Stand-in for the device's Android KeyStore");
        putService(service(this, "KeyStore", "AndroidKeyStore", Store::new));
        putService(service(this, "KeyPairGenerator", "RSA", RsaGenerator::new));
        putService(service(this, "KeyGenerator", "AES", AesGenerator::new));
        // On the device this cipher accepts only keys held by the Android KeyStore and, while
        // randomized encryption is required (its default), refuses a caller-supplied IV for
        // encryption; in this stub any AES key and any IV are accepted.
        putService(service(this, "Cipher", "AES/CBC/PKCS7Padding", () -> new DelegatingCipher("AES/CBC/PKCS5Padding")));
    }

    private interface Factory {
        Object create();
    }

    private static Provider.Service service(Provider provider, String type, String algorithm, Factory factory) {
        return new Provider.Service(provider, type, algorithm, AndroidKeyStoreProvider.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return factory.create();
            }
        };
    }

    /** Checks that params is a KeyGenParameterSpec (by class name: it may come from another class loader). */
    private static AlgorithmParameterSpec requireSpec(AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException {
        // The device's RSA generator also accepts the older android.security.KeyPairGeneratorSpec;
        // this stub accepts only KeyGenParameterSpec.
        if (params == null || !params.getClass().getName().equals(SPEC_CLASS)) {
            throw new InvalidAlgorithmParameterException("Requires " + SPEC_CLASS);
        }
        return params;
    }

    private static Object read(AlgorithmParameterSpec spec, String getter) {
        try {
            return spec.getClass().getMethod(getter).invoke(spec);
        } catch (ReflectiveOperationException e) {
            throw new ProviderException(e);
        }
    }

    private static void store(String alias, KeyStore.Entry entry) {
        ENTRIES.put(alias, entry);
        CREATED.put(alias, new Date());
    }

    /** The certificate of a generated key pair: its public key and subject, self-signed. */
    private static final class KeyCertificate extends Certificate {
        private final PublicKey publicKey;
        private final String subject;

        KeyCertificate(PublicKey publicKey, String subject) {
            super("X.509");
            this.publicKey = publicKey;
            this.subject = subject;
        }

        @Override
        public byte[] getEncoded() {
            // On the device the certificate is a real self-signed X.509 whose encoding is the DER
            // certificate; in this stub the encoding is the public key's own, and verify only
            // compares keys.
            return publicKey.getEncoded();
        }

        @Override
        public void verify(PublicKey key) throws SignatureException {
            if (!publicKey.equals(key)) {
                throw new SignatureException("Not signed by this key");
            }
        }

        @Override
        public void verify(PublicKey key, String sigProvider) throws SignatureException {
            verify(key);
        }

        @Override
        public String toString() {
            return "Certificate[subject=" + subject + "]";
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }
    }

    private static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            KeyStore.Entry entry = ENTRIES.get(alias);
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                return ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
            }
            return entry instanceof KeyStore.SecretKeyEntry ? ((KeyStore.SecretKeyEntry) entry).getSecretKey() : null;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            KeyStore.Entry entry = ENTRIES.get(alias);
            return entry instanceof KeyStore.PrivateKeyEntry ? ((KeyStore.PrivateKeyEntry) entry).getCertificateChain() : null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            KeyStore.Entry entry = ENTRIES.get(alias);
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                return ((KeyStore.PrivateKeyEntry) entry).getCertificate();
            }
            return entry instanceof KeyStore.TrustedCertificateEntry ? ((KeyStore.TrustedCertificateEntry) entry).getTrustedCertificate() : null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return CREATED.get(alias);
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            // The key object is stored as it is, so a later engineGetKey hands back the same JDK
            // key, not a key-store key.
            if (key instanceof PrivateKey) {
                store(alias, new KeyStore.PrivateKeyEntry((PrivateKey) key, chain));
            } else if (key instanceof SecretKey) {
                store(alias, new KeyStore.SecretKeyEntry((SecretKey) key));
            } else {
                throw new KeyStoreException("Unsupported key: " + key);
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Encoded keys are not supported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            store(alias, new KeyStore.TrustedCertificateEntry(cert));
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
            CREATED.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(ENTRIES.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return ENTRIES.containsKey(alias) && !engineIsCertificateEntry(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return ENTRIES.get(alias) instanceof KeyStore.TrustedCertificateEntry;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            for (String alias : ENTRIES.keySet()) {
                if (cert.equals(engineGetCertificate(alias))) {
                    return alias;
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("The key store cannot be written out");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) {
                throw new IllegalArgumentException("The key store cannot be read from a stream");
            }
        }

        /** Entries come back without a password, as on the device. */
        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam) {
            return ENTRIES.get(alias);
        }

        @Override
        public void engineSetEntry(String alias, KeyStore.Entry entry, KeyStore.ProtectionParameter protParam) {
            store(alias, entry);
        }
    }

    private static final class RsaGenerator extends KeyPairGeneratorSpi {
        private AlgorithmParameterSpec spec;
        private SecureRandom random;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("Requires " + SPEC_CLASS);
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            this.spec = requireSpec(params);
            this.random = random;
        }

        @Override
        public KeyPair generateKeyPair() {
            if (spec == null) {
                throw new IllegalStateException("Not initialized");
            }
            // Only the key size, alias and certificate subject are read. The spec's purposes,
            // paddings, digests and validity dates are ignored, so the key can be used for any
            // operation. On the device, use outside the declared purposes fails.
            int keySize = (Integer) read(spec, "getKeySize");
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(keySize > 0 ? keySize : 2048, random);
                // The pair comes from the JDK, so the private key gives its encoded bytes. A
                // private key from the device's key store returns null from getEncoded.
                KeyPair pair = generator.generateKeyPair();
                Certificate certificate = new KeyCertificate(pair.getPublic(), String.valueOf(read(spec, "getCertificateSubject")));
                store((String) read(spec, "getKeystoreAlias"), new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[]{certificate}));
                return pair;
            } catch (GeneralSecurityException e) {
                throw new ProviderException(e);
            }
        }
    }

    private static final class AesGenerator extends KeyGeneratorSpi {
        private AlgorithmParameterSpec spec;
        private SecureRandom random;

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("Requires " + SPEC_CLASS);
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            this.spec = requireSpec(params);
            this.random = random;
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("Requires " + SPEC_CLASS);
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (spec == null) {
                throw new IllegalStateException("Not initialized");
            }
            int keySize = (Integer) read(spec, "getKeySize");
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                generator.init(keySize > 0 ? keySize : 128, random);
                // As with RSA, this JDK key exposes its bytes through getEncoded, where a device
                // key-store secret key returns null; purposes and block modes in the spec are not
                // enforced.
                SecretKey key = generator.generateKey();
                store((String) read(spec, "getKeystoreAlias"), new KeyStore.SecretKeyEntry(key));
                return key;
            } catch (GeneralSecurityException e) {
                throw new ProviderException(e);
            }
        }
    }

    /** A cipher of the given transformation from the other installed providers. */
    private static final class DelegatingCipher extends CipherSpi {
        private final Cipher cipher;

        DelegatingCipher(String transformation) {
            try {
                cipher = Cipher.getInstance(transformation);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                throw new ProviderException(e);
            }
        }

        @Override
        protected void engineSetMode(String mode) throws NoSuchAlgorithmException {
            throw new NoSuchAlgorithmException("Mode is fixed: " + mode);
        }

        @Override
        protected void engineSetPadding(String padding) throws NoSuchPaddingException {
            throw new NoSuchPaddingException("Padding is fixed: " + padding);
        }

        @Override
        protected int engineGetBlockSize() {
            return cipher.getBlockSize();
        }

        @Override
        protected int engineGetOutputSize(int inputLen) {
            return cipher.getOutputSize(inputLen);
        }

        @Override
        protected byte[] engineGetIV() {
            return cipher.getIV();
        }

        @Override
        protected AlgorithmParameters engineGetParameters() {
            return cipher.getParameters();
        }

        @Override
        protected void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
            cipher.init(opmode, key, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random) throws InvalidKeyException, InvalidAlgorithmParameterException {
            cipher.init(opmode, key, params, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random) throws InvalidKeyException, InvalidAlgorithmParameterException {
            cipher.init(opmode, key, params, random);
        }

        @Override
        protected byte[] engineUpdate(byte[] input, int inputOffset, int inputLen) {
            return cipher.update(input, inputOffset, inputLen);
        }

        @Override
        protected int engineUpdate(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset) throws ShortBufferException {
            return cipher.update(input, inputOffset, inputLen, output, outputOffset);
        }

        @Override
        protected byte[] engineDoFinal(byte[] input, int inputOffset, int inputLen) throws IllegalBlockSizeException, BadPaddingException {
            return cipher.doFinal(input, inputOffset, inputLen);
        }

        @Override
        protected int engineDoFinal(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset) throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
            return cipher.doFinal(input, inputOffset, inputLen, output, outputOffset);
        }
    }
}
