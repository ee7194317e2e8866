// Stand-in for the navigation SDK's config value type: a flag's string value.
package com.google.android.libraries.navigation.internal.configdata;

public final class ConfigTypes {
  private ConfigTypes() {}

  public static final class ConfigValueType {
    public final String value;

    public ConfigValueType(String value) {
      this.value = value;
    }
  }
}
