/*
 * Re-derives one DrivingSettings field when a relevant key changes, comparing it before and after
 * the refresh. The owner's listener is called only when the value actually flipped. Other keys are
 * ignored.
 */
package com.google.android.libraries.navigation.internal.hd;

import android.content.SharedPreferences;

import com.google.android.libraries.navigation.internal.settings.Setting;

// local listener for preference changes
final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final DrivingSettings owner;

    public PreferenceChangeListener(DrivingSettings owner) {
        this.owner = owner;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPrefs, String key) {
        // Both keys go through refreshAutoEnabled because that value combines the stored setting
        // with the restriction check. For example, a new restriction with the setting stored as
        // true turns autoEnabled from true to false.
        if (Setting.AUTO_ENABLED.toString().equals(key)
                || Setting.FEATURE_RESTRICTION.toString().equals(key)) {
            boolean origAutoEnabled = owner.autoEnabled;
            this.owner.refreshAutoEnabled();
            // When the listener is null, the field is still refreshed but no callback is made.
            if (owner.autoEnabled != origAutoEnabled && this.owner.listener != null) {
                this.owner.listener.onAutoEnabledChanged(owner.autoEnabled);
            }
        } else if (Setting.FLAG_ENABLED.toString().equals(key)) {
            boolean origFlagEnabled = this.owner.flagEnabled;
            this.owner.refreshFlagEnabled();
            if (this.owner.flagEnabled != origFlagEnabled && this.owner.listener != null ) {
                this.owner.listener.onFlagEnabledChanged(this.owner.flagEnabled);
            }
        }
    }
}
