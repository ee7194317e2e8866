// Stand-in for the navigation SDK's config entity: a named flag value.
package com.google.android.libraries.navigation.internal.configdata;

public final class ConfigEntity {
  public final String name;
  public final String value;

  public ConfigEntity(String name, String value) {
    this.name = name;
    this.value = value;
  }
}
