/*
 * Loads a platform KeyStore and wraps it in a key provider. HardwareKeyStoreProvider is used on
 * Android P (API 28) and newer, and SoftwareKeyStoreProvider on older versions. Both providers
 * receive the same KeyGenSpec, built from the alias, so only the provider class depends on the OS
 * version. Failures while loading the store are rethrown as SecurityCheckException with code -7772
 * and the original exception as cause.
 */
package app.device;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public class KeyStoreFactory {

    /**
     * Alias given by createProvider to whichever provider it builds, so both branches use the same
     * key name.
     */
    public static final String KEY_ALIAS = StringDecoder.decodeString("BFA894E455F9EC4D4F21A6BF1128FCA87679776C878C46E02C9BFBE73E2A77D3EFFAC7B155F3B2454B2CF2EC177BA0FA7F707C648E851AE3289BA8B032287BD3");
    public static final String CIPHER_MODE = StringDecoder.xorDecode(StringDecoder.hexToBytes("DECAB6"));
    public static final String KEY_TYPE = StringDecoder.xorDecode(StringDecoder.hexToBytes("CDDCA4"));
    public static final String PROVIDER_NAME = StringDecoder.xorDecode(StringDecoder.hexToBytes(
            "C8EC9AEC1B80EF05607AA6E1673DF1FA76"));

    @NonNull
    public static SecureKeyOps.KeyHandle createSoftwareProvider(@NonNull String keyStoreName,
        @NonNull KeyStore keyStore) {

        SoftwareKeyStoreProvider.KeyGenSpec spec = createKeySpec(keyStoreName);

        return new SoftwareKeyStoreProvider(spec, keyStore);

    }

    @NonNull
    public static SecureKeyOps createProvider(@NonNull Context context)
        throws SecurityCheckException {

        // The store is loaded before the version branch, so a load failure throws before any
        // provider is created.
        KeyStore keyStore = loadKeyStore();

        // The SDK check picks the provider at run time; devices below P take the software path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return createHardwareProvider(KEY_ALIAS, keyStore);
        } else {
            return createSoftwareProvider(KEY_ALIAS, keyStore);
        }

    }

    /**
     * Builds a new spec on every call from fixed arguments; only keyStoreName varies between
     * callers.
     */
    @NonNull
    public static SoftwareKeyStoreProvider.KeyGenSpec createKeySpec(@NonNull String keyStoreName) {
        return new SoftwareKeyStoreProvider.KeyGenSpec(keyStoreName,
                16,
                StringDecoder.decodeString("CDDCA4"),
                1,
                StringDecoder.xorDecode(StringDecoder.hexToBytes("CFDBB4")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("C2F6A7E006AFE3124E"))
        );
    }

    @NonNull
    public static KeyStore loadKeyStore() throws SecurityCheckException {

        try {

            KeyStore keyStore = KeyStore.getInstance(StringDecoder.decodeString(
                    "CDF793F30DA2EE374C6D93FA493FFD"
            ));
            // A KeyStore must be loaded before use; load(null) initializes it without reading from
            // an input stream.
            keyStore.load(null);

            return keyStore;

        } catch (KeyStoreException | IOException | CertificateException
                | NoSuchAlgorithmException e) {
            // The four checked exceptions are merged into one type, keeping the cause so the
            // original failure stays visible.
            throw new SecurityCheckException(
                    -7772,
                    StringDecoder.decodeString("C9EB85EE10EBFD144078A5AE4A22F9AF27272275FEF62C"),
                    e
            );

        }

    }

    @NonNull
    public static SecureKeyOps.KeyHandle createHardwareProvider(@NonNull String keyStoreName,
        @NonNull KeyStore keyStore) {
        // Uses the same spec as the software path, so keys differ only in which provider class
        // handles them.
        SoftwareKeyStoreProvider.KeyGenSpec spec = createKeySpec(keyStoreName);

        return new HardwareKeyStoreProvider(spec, keyStore);
    }

}
