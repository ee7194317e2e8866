package com.google.android.gms.internal.transportation_driver;

import android.location.Location;
import android.os.BaseBundle;
import android.os.Build;
import android.os.SystemClock;

/**
 * Converts Android locations into LocationSnapshot protos, keeping track of how long the same fix
 * has been reported.
 */
public final class LocationRecordBuilder {

  /**
   * Captured once when the class loads, so later wall-clock changes never shift converted
   * timestamps. Example: currentTimeMillis 1,000,000,000 with 50,000 ms elapsed gives an offset of
   * 999,950,000.
   */
  private static final long EPOCH_OFFSET_MS =
      System.currentTimeMillis() - (SystemClock.elapsedRealtimeNanos() / 1000000);

  private long lastFixTimeMs = 0;
  private long lastFixElapsedMs = 0;
  private int consecutiveSameFixCount = 0;

  /**
   * Builds a LocationSnapshot from the given locations.
   *
   * @param current The location whose full details are recorded.
   * @param previous The location recorded as the previous position.
   * @param next The location recorded as the next position.
   * @param isActive Stored as the snapshot's active flag.
   */
  public final LocationSnapshot buildTrackingRecord(
      Location current, Location previous, Location next, boolean isActive) {
    LocationSnapshotBuilder builder = LocationSnapshot.newBuilder();

    if (current != null) {
      BaseBundle extras = current.getExtras();
      // Missing extras count the same as a false "is_road_snapped" flag.
      builder.setRoadSnapped(
          zzth.zze(extras != null && extras.getBoolean("is_road_snapped", false)));

      DestinationPointBuilder positionBuilder = DestinationPoint.newBuilder();
      positionBuilder.setLatitude(current.getLatitude());
      positionBuilder.setLongitude(current.getLongitude());
      builder.setPosition(positionBuilder);

      if (current.hasAccuracy()) {
        builder.setAccuracy(zzvg.zze(current.getAccuracy()));
      }
      if (current.hasBearing()) {
        // The bearing is truncated to whole degrees, so 359.9 becomes 359.
        builder.setBearing(zzvr.of((int) current.getBearing()));
      }

      // Bearing accuracy is reported starting with Android O
      if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && current.hasBearingAccuracy()) {
        builder.setBearingAccuracy(zzvg.zze(current.getBearingAccuracyDegrees()));
      }
      if (current.hasSpeed()) {
        // Converts m/s to km/h and truncates. For example, 12.5 m/s becomes 45.
        builder.setSpeedKmh(zzvr.of((int) (current.getSpeed() * 3.6)));
        builder.setSpeed(zzvg.zze(current.getSpeed()));
      }

      // Speed accuracy is reported starting with Android O
      if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && current.hasSpeedAccuracy()) {
        builder.setSpeedAccuracy(zzvg.zze(current.getSpeedAccuracyMetersPerSecond()));
      }

      if (current.hasAltitude()) {
        builder.setAltitude(zzvg.zze(current.getAltitude()));
      }

      // Vertical accuracy is reported starting with Android O.
      if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && current.hasVerticalAccuracy()) {
        builder.setVerticalAccuracy(zzvg.zze(current.getVerticalAccuracyMeters()));
      }

      builder.setProvider(providerToCode(current.getProvider()));

      long eventTimestamp = elapsedRealtimeToUnixMillis(current);
      builder.setTimestamp(zzym.of(eventTimestamp));

      // Count repeated reports of the same fix and how long it has been reported.
      long realTimeNow = SystemClock.elapsedRealtime();

      int stale = 0;
      // A nonzero lastFixElapsedMs means a fix has already been seen. The first repeat of a
      // timestamp reports 1, the second 2, and so on. A new timestamp resets the count to 0 and
      // restarts the age.
      if (eventTimestamp == lastFixTimeMs && lastFixElapsedMs != 0) {
        this.consecutiveSameFixCount += 1;
        stale = this.consecutiveSameFixCount;
      } else {
        lastFixTimeMs = eventTimestamp;
        consecutiveSameFixCount = 0;
        lastFixElapsedMs = realTimeNow;
      }

      builder.setConsecutiveSameFixCount(zzvr.of(stale));
      // This is the age in whole seconds since this fix timestamp was first seen, not since the
      // fix was taken. Example: 2,500 ms gives 2.
      int ageSecs = (int) (realTimeNow - lastFixElapsedMs) / 1000;
      builder.setAgeSeconds(zzvr.of(ageSecs));
    }

    if (previous != null) {
      DestinationPointBuilder positionBuilder = DestinationPoint.newBuilder();
      positionBuilder.setLatitude(previous.getLatitude());
      positionBuilder.setLongitude(previous.getLongitude());
      builder.setPreviousPosition(positionBuilder);
      builder.setPreviousTimestamp(zzym.of(elapsedRealtimeToUnixMillis(previous)));
      if (previous.hasAccuracy()) {
        builder.setPreviousAccuracy(zzvg.zze(previous.getAccuracy()));
      }
      builder.setPreviousProvider(providerToCode(previous.getProvider()));
    }

    if (next != null) {
      DestinationPointBuilder positionBuilder = DestinationPoint.newBuilder();
      positionBuilder.setLatitude(next.getLatitude());
      positionBuilder.setLongitude(next.getLongitude());
      builder.setNextPosition(positionBuilder);
      builder.setNextTimestamp(zzym.of(elapsedRealtimeToUnixMillis(next)));
      if (next.hasAccuracy()) {
        builder.setNextAccuracy(zzvg.zze(next.getAccuracy()));
      }
      builder.setNextProvider(providerToCode(next.getProvider()));
    }

    builder.setActive(zzth.zze(isActive));
    return builder.build();
  }

  /**
   * Returns the epoch time in milliseconds of the location received, computed from the location's
   * elapsed real-time and the offset between epoch time and elapsed real-time (EPOCH_OFFSET_MS)
   * captured when this class is loaded.
   *
   * @param location for which the timestamp is required
   * @return The epoch timestamp in ms.
   */
  private static long elapsedRealtimeToUnixMillis(Location location) {
    long elapsedRealTimeNanos = location.getElapsedRealtimeNanos();
    // Example: with an offset of 999,950,000 ms, a location at 60,000,000,000 ns (60,000 ms) maps
    // to 1,000,010,000.
    return EPOCH_OFFSET_MS + (elapsedRealTimeNanos / 1000000);
  }

  // Map from Location provider string to the provider code in the proto.
  private static int providerToCode(String locationProvider) {
    // A null provider and an unrecognized one both map to code 2.
    if (locationProvider == null) {
      return 2;
    }

    // Matching is done on the normalized string, so the case labels must be in normalized form.
    switch (util.TextCase.normalize(locationProvider)) {
      case "gps":
        return 3;
      case "fused":
        return 102;
      case "network":
        return 4;
      case "gmfc":
        return 6;
      case "passive":
        return 5;
      default:
        return 2;
    }
  }
}
