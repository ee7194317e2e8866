// Stand-in for the navigation SDK's traffic-type request flag.
package com.google.android.libraries.navigation.internal.config;

public class FeatureFlags {
  private final boolean enabled;

  public FeatureFlags(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
