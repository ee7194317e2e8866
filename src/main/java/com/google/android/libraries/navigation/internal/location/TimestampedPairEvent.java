/*
 * Immutable LocationTag event holding a long timestamp and two float values, all set once by the
 * constructor and read through public final fields.
 */
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.navigation.internal.events.LocationTag;

public final class TimestampedPairEvent implements LocationTag {
  public final long timestamp;
  public final float first;
  public final float second;

  public TimestampedPairEvent(long timestamp, float first, float second) {
    this.timestamp = timestamp;
    this.first = first;
    this.second = second;
  }
}
