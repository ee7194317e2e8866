/*
 * Marked deprecated; otherwise a Setting subclass that forwards its string and owner to Setting.
 */
package com.google.android.libraries.navigation.internal.settings;

@Deprecated
public final class LegacySetting extends Setting {
  public LegacySetting(String str, SettingsOwner settingsOwner) {
    super(str, settingsOwner);
  }
}
