package com.google.android.libraries.navigation.internal.hd;

/**
 * DrivingSettings calls both methods once when it starts, then only on real changes.
 */
public interface SettingsChangeListener {
    // called with the current auto-enabled state
    void onAutoEnabledChanged(boolean enabled);

    // called with the current flag state
    void onFlagEnabledChanged(boolean enabled);

}
