/*
 * Derives two booleans from a PreferenceStore and pushes them to a single SettingsChangeListener.
 * startListening reads both values, registers a PreferenceChangeListener that re-reads them when
 * their keys change, and then calls the listener once with each current value. stopListening
 * unregisters the preference listener and drops the SettingsChangeListener. autoEnabled is forced
 * to false whenever isFeatureRestricted returns true.
 */
package com.google.android.libraries.navigation.internal.hd;

import android.content.SharedPreferences;

import com.google.android.libraries.navigation.internal.aau.av;
import com.google.android.libraries.navigation.internal.aeh.FeatureRestrictionProto;
import com.google.android.libraries.navigation.internal.aeh.FeatureSettingsProto;
import com.google.android.libraries.navigation.internal.aeh.RestrictionMode;
import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ags.cq;
import com.google.android.libraries.navigation.internal.settings.PreferenceStore;
import com.google.android.libraries.navigation.internal.settings.Setting;
import com.google.android.libraries.navigation.internal.settings.SettingU;

// Monitors settings in the preference store and reports changes to a listener
public final class DrivingSettings {

        private final PreferenceStore prefs;
        private final SharedPreferences.OnSharedPreferenceChangeListener prefListener;

        /**
         * PreferenceChangeListener reads these fields before and after each refresh to decide
         * whether to notify.
         */
        public boolean autoEnabled;
        public boolean flagEnabled;

        /**
         * Null until startListening and again after stopListening. PreferenceChangeListener checks
         * for null before calling it.
         */
        public SettingsChangeListener listener;

    public DrivingSettings(PreferenceStore prefs) {
        // The same instance is kept so that stopListening can unregister exactly what
        // startListening registered.
        this.prefListener = new PreferenceChangeListener(this);
        this.prefs = av.a(prefs);
    }

    private boolean isFeatureRestricted() {
        PreferenceStore prefs = this.prefs;
        SettingU setting = Setting.FEATURE_RESTRICTION;
        ar defaultInstance = FeatureSettingsProto.DEFAULT_INSTANCE;
        // The stored proto is read with FeatureSettingsProto.DEFAULT_INSTANCE as the default.
        FeatureRestrictionProto restriction = ((FeatureSettingsProto) prefs.getProto(setting,
                (cq) defaultInstance.a(ar.g_2.g, null), defaultInstance)).restriction;
        // If the restriction is absent, the mode comes from
        // FeatureRestrictionProto.DEFAULT_INSTANCE. A number that forNumber does not recognize
        // becomes UNRECOGNIZED.
        RestrictionMode mode = RestrictionMode.forNumber((restriction
                == null ? FeatureRestrictionProto.DEFAULT_INSTANCE : restriction).mode);
        // Counts as restricted only when the resolved mode's ordinal is 1.
        return (mode == null ? RestrictionMode.UNRECOGNIZED : mode).ordinal() == 1;

    }

    public void stopListening() {
        this.prefs.unregisterListener(prefListener);
        this.listener = null;
    }

    // starts listening for changes to shared preferences
    public void startListening(SettingsChangeListener listener) {
            // Both fields are refreshed before the preference listener is registered, so the calls
            // below report current values.
            this.listener = av.a(listener);
            refreshAutoEnabled();
            refreshFlagEnabled();
            prefs.registerListener(prefListener);
        // Both callbacks fire even when neither value has changed; receivers compare the value
        // against their own state.
        listener.onAutoEnabledChanged(this.autoEnabled);
        listener.onFlagEnabledChanged(this.flagEnabled);
    }

    public void refreshAutoEnabled() {
        // Defaults to true when unset. For example, stored true with a restriction gives false,
        // and stored false gives false regardless of any restriction.
        this.autoEnabled = this.prefs.getBoolean(Setting.AUTO_ENABLED, true);
        this.autoEnabled = this.autoEnabled && !isFeatureRestricted();
    }


    public void refreshFlagEnabled() {
        // Defaults to true when unset, and no restriction applies to this value.
        this.flagEnabled = this.prefs.getBoolean(Setting.FLAG_ENABLED, true);
    }
}
