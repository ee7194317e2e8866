// Stand-in for the navigation SDK's routing feature flags.
package com.google.android.libraries.navigation.internal.features;

public class FeatureFlags {
  private final boolean fuelEfficientRouting;
  private final boolean engineType;

  public FeatureFlags(boolean fuelEfficientRouting, boolean engineType) {
    this.fuelEfficientRouting = fuelEfficientRouting;
    this.engineType = engineType;
  }

  public boolean isFuelEfficientRoutingEnabled() {
    return fuelEfficientRouting;
  }

  public boolean isEngineTypeEnabled() {
    return engineType;
  }
}
