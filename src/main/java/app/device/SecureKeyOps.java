package app.device;

import java.security.GeneralSecurityException;

public interface SecureKeyOps {

    /**
     * The app's key in a key store, made on first use.
     */
    interface KeyHandle extends SecureKeyOps {

        boolean isHardwareBacked() throws GeneralSecurityException;
    }
}
