// Stand-in for the navigation SDK's probe settings value.
package com.google.android.libraries.navigation.internal.probe;

public final class Settings {
  private Settings() {}

  public static final class SettingsValue {
    public final String value;

    public SettingsValue(String value) {
      this.value = value;
    }
  }
}
