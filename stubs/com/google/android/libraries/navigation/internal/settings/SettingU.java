// Stand-in for the navigation SDK's setting whose value is a proto message.
package com.google.android.libraries.navigation.internal.settings;

public final class SettingU extends Setting {
  public SettingU(String key, SettingsOwner owner) {
    super(key, owner);
  }
}
