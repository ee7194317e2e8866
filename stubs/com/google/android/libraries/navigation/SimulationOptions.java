// Stand-in for the navigation SDK's SimulationOptions: holds the speed multiplier.
package com.google.android.libraries.navigation;

public class SimulationOptions {
  private float speedMultiplier = 1f;

  public SimulationOptions speedMultiplier(float multiplier) {
    speedMultiplier = multiplier;
    return this;
  }

  public float getSpeedMultiplier() {
    return speedMultiplier;
  }
}
