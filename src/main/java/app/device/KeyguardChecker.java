/*
 * Wraps the system KeyguardManager to report whether the device is secured with a PIN, pattern or
 * password.
 */
package app.device;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.annotation.NonNull;

public class KeyguardChecker {

    public final KeyguardManager keyguard;

    public KeyguardChecker(@NonNull final KeyguardManager keyguard) {
        this.keyguard = keyguard;
    }

    /**
     * Returns null when the service is unavailable, so callers must check the result before
     * calling isSecure.
     */
    public static KeyguardChecker fromContext(Context context) {
        final KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
        if (keyguard != null) {
            return new KeyguardChecker(keyguard);
        } else {
            return null;
        }
    }

    public boolean isSecure() {
        return isDeviceSecure();
    }

    public final boolean isDeviceSecure() {
        return keyguard.isDeviceSecure();
    }
}
