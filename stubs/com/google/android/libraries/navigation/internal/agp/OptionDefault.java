// Stand-in for the navigation SDK's config option default: its text value and whether it is enabled.
package com.google.android.libraries.navigation.internal.agp;

public final class OptionDefault {
  public final String value;
  public final boolean enabled;

  public OptionDefault(String value, boolean enabled) {
    this.value = value;
    this.enabled = enabled;
  }
}
