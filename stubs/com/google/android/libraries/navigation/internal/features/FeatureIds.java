// Stand-in for the navigation SDK's routing feature ids.
package com.google.android.libraries.navigation.internal.features;

public final class FeatureIds {
  public static final int INTERSECTION_EXPERIMENT = 1;
  public static final int DEFAULT_TRAFFIC_DATA = 2;
  public static final int RAW_TRAFFIC_DATA = 3;
  public static final int EV_SIGNALS = 4;

  private FeatureIds() {}
}
