/*
 * Base key handle that keeps a key-generation spec and a key store for subclasses, and always
 * reports the key as not hardware-backed. HardwareKeyStoreProvider overrides that check and uses
 * both fields to create and inspect the key.
 */
package app.device;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

/**
 * The key handle used below API 28: its keys are kept in software, never in secure hardware.
 */
public class SoftwareKeyStoreProvider implements SecureKeyOps.KeyHandle {

    /**
     * Immutable key-generation parameters. keySizeBytes is in bytes, so the subclass multiplies it
     * by eight to get bits.
     */
    public static class KeyGenSpec {
        public final String alias;
        public final int keySizeBytes;
        public final String algorithm;
        public final int purposes;
        public final String blockMode;
        public final String padding;

        public KeyGenSpec(String alias, int keySizeBytes, String algorithm, int purposes,
                String blockMode, String padding) {
            this.alias = alias;
            this.keySizeBytes = keySizeBytes;
            this.algorithm = algorithm;
            this.purposes = purposes;
            this.blockMode = blockMode;
            this.padding = padding;
        }
    }

    public final KeyGenSpec spec;
    public final KeyStore keyStore;

    public SoftwareKeyStoreProvider(KeyGenSpec spec, KeyStore keyStore) {
        this.spec = spec;
        this.keyStore = keyStore;
    }

    @Override
    public boolean isHardwareBacked() throws GeneralSecurityException {
        return false;
    }
}
