// Stand-in for the navigation SDK's TimeAndDistance: remaining seconds and meters, and the delay severity.
package com.google.android.libraries.navigation;

public class TimeAndDistance {
  private final int seconds;
  private final int meters;
  private final int delaySeverity;

  public TimeAndDistance(int seconds, int meters) {
    this(meters, seconds, 0);
  }

  /** Meters first, then seconds and the delay severity. */
  public TimeAndDistance(int meters, int seconds, int delaySeverity) {
    this.seconds = seconds;
    this.meters = meters;
    this.delaySeverity = delaySeverity;
  }

  public int getSeconds() {
    return seconds;
  }

  public int getMeters() {
    return meters;
  }
}
