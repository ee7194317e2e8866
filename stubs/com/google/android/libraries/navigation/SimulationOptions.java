// Stand-in for the navigation SDK's SimulationOptions: the speed multiplier is taken (nothing reads it back).
package com.google.android.libraries.navigation;

public class SimulationOptions {
  public SimulationOptions speedMultiplier(float multiplier) {
    return this;
  }
}
