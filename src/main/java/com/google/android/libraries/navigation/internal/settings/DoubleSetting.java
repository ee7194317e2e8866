package com.google.android.libraries.navigation.internal.settings;

/**
 * Adds no state or behavior; passes name and owner straight to Setting.
 */
public final class DoubleSetting extends Setting {
    public DoubleSetting(String str, SettingsOwner settingsOwner) {
        super(str, settingsOwner);
    }
}
