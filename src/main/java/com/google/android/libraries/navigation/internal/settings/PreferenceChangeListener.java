/*
 * Connects Android SharedPreferences change callbacks to a PreferenceStore by passing each changed
 * key to the store's onPreferenceChanged.
 */
package com.google.android.libraries.navigation.internal.settings;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private PreferenceStore store;

    public PreferenceChangeListener(PreferenceStore preferenceStore) {
        this.store = preferenceStore;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // The SharedPreferences argument is not used; only the key reaches the store.
        this.store.onPreferenceChanged(str);
    }
}
