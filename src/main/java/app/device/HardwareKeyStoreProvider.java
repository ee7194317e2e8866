/*
 * Reports whether the app's key is in secure hardware, using the spec and key store kept by the
 * software handle. It creates the key under spec.alias when it is missing, loads it, and asks the
 * key store's own provider for a KeyInfo about it.
 */
package app.device;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

/**
 * The key handle used from API 28: makes the key in the key store's provider and asks that
 * provider whether it lives in secure hardware.
 */
public class HardwareKeyStoreProvider extends SoftwareKeyStoreProvider {

    public HardwareKeyStoreProvider(KeyGenSpec spec, KeyStore keyStore) {
        super(spec, keyStore);
    }

    @Override
    public boolean isHardwareBacked() throws GeneralSecurityException {
        // Generating only when the alias is absent keeps one key across calls instead of replacing
        // it each time.
        if (!keyStore.containsAlias(spec.alias)) {
            KeyGenerator generator = KeyGenerator.getInstance(spec.algorithm, keyStore.getProvider());
            // spec.keySizeBytes counts bytes while the builder wants bits, so 16 becomes 128.
            generator.init(new KeyGenParameterSpec.Builder(spec.alias, spec.purposes)
                    .setKeySize(spec.keySizeBytes * 8)
                    .setBlockModes(spec.blockMode)
                    .setEncryptionPaddings(spec.padding)
                    .build());
            generator.generateKey();
        }
        SecretKey key = (SecretKey) keyStore.getKey(spec.alias, null);
        // The factory comes from the key store's provider, the same one that made the key.
        KeyInfo info = (KeyInfo) SecretKeyFactory.getInstance(key.getAlgorithm(), keyStore.getProvider())
                .getKeySpec(key, KeyInfo.class);
        return info.isInsideSecureHardware();
    }
}
