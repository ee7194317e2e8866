// Stand-in for the navigation SDK's TimeAndDistance: remaining seconds and meters.
package com.google.android.libraries.navigation;

public class TimeAndDistance {
  private final int seconds;
  private final int meters;

  public TimeAndDistance(int seconds, int meters) {
    this.seconds = seconds;
    this.meters = meters;
  }

  public int getSeconds() {
    return seconds;
  }

  public int getMeters() {
    return meters;
  }
}
