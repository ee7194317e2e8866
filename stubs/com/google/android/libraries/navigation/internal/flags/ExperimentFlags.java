// Stand-in for the maps SDK's experiment flags: event tracking is off unless turned on.
package com.google.android.libraries.navigation.internal.flags;

public final class ExperimentFlags {
  public static volatile boolean eventTracking;

  private ExperimentFlags() {}

  public static boolean isEventTrackingEnabled() {
    return eventTracking;
  }
}
