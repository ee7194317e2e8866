// Stand-in for Play services' LocationRequest: interval, smallest displacement and priority.
package com.google.android.gms.location;

public final class LocationRequest {
  long intervalMillis;
  float smallestDisplacementMeters;
  int priority;

  /**
   * Fields start at zero, unlike Play services' non-zero defaults.
   */
  public static LocationRequest create() {
    return new LocationRequest();
  }

  public LocationRequest setInterval(long millis) {
    intervalMillis = millis;
    return this;
  }

  public LocationRequest setSmallestDisplacement(float meters) {
    smallestDisplacementMeters = meters;
    return this;
  }

  public LocationRequest setPriority(int priority) {
    this.priority = priority;
    return this;
  }
}
