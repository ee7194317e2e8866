// Stand-in for the navigation SDK's navigation state: time and distance to the destination, its units and zone.
package com.google.android.libraries.navigation.internal.uu;

import java.util.TimeZone;

public class a_2 {
  /** The destination's settings. */
  public static final class b_2 {
    public final int D;
    private final TimeZone zone;

    public b_2(int units, TimeZone zone) {
      this.D = units;
      this.zone = zone;
    }

    public TimeZone z() {
      return zone;
    }
  }

  public final b_2 a;
  public final int g;
  private final int seconds;

  public a_2(int secondsToDestination, int metersToDestination, b_2 destination) {
    this.seconds = secondsToDestination;
    this.g = metersToDestination;
    this.a = destination;
  }

  public int c() {
    return seconds;
  }
}
