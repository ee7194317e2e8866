/*
 * A final Setting subclass whose constructor just hands its string and owner to Setting.
 */
package com.google.android.libraries.navigation.internal.settings;

public final class BooleanSetting extends Setting {
    public BooleanSetting(String str, SettingsOwner settingsOwner) {
        super(str, settingsOwner);
    }
}
