package app.device;

import java.security.GeneralSecurityException;

/**
 * Whether the app's key is kept in secure hardware; null when the key store can't tell.
 */
public final class RootCheckTask {

    private final SecureKeyOps.KeyHandle keyHandle;

    public RootCheckTask(SecureKeyOps.KeyHandle keyHandle) {
        this.keyHandle = keyHandle;
    }

    public Boolean check() {
        try {
            return keyHandle.isHardwareBacked();
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
