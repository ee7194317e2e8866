// Stand-in for the navigation SDK's value protos: the distance unit a speed is shown in.
package com.google.android.libraries.navigation.internal.aft;

public final class TimeValue {
  private TimeValue() {}

  public enum DistanceUnit { KILOMETERS, MILES }
}
