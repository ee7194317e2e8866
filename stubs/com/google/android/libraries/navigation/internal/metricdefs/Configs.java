// Stand-in for the navigation SDK's location-sensor metric definition.
package com.google.android.libraries.navigation.internal.metricdefs;

public final class Configs {
  public static final Metrics.Definition DEFINITION = new Metrics.Definition("LocationSensors");

  private Configs() {}
}
