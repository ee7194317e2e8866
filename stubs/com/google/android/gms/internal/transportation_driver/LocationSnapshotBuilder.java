// Stand-in for the builder of the Fleet Engine VehicleLocation proto (LocationSnapshotBuilder).
package com.google.android.gms.internal.transportation_driver;

public final class LocationSnapshotBuilder extends zzvj {
  LocationSnapshotBuilder() {
    super(LocationSnapshot.getDefault());
  }

  private LocationSnapshot m() {
    return zzM();
  }

  public LocationSnapshot build() {
    return (LocationSnapshot) zzn();
  }

  /**
   * Setters here store null without complaint, where protobuf's generated setters throw
   * NullPointerException.
   */
  public LocationSnapshotBuilder setRoadSnapped(zzth v) { m().is_road_snapped = v; return this; }
  public LocationSnapshotBuilder setPosition(DestinationPointBuilder v) { m().location = v.build(); return this; }
  public LocationSnapshotBuilder setAccuracy(zzvg v) { m().horizontal_accuracy = v; return this; }
  public LocationSnapshotBuilder setBearing(zzvr v) { m().heading = v; return this; }
  public LocationSnapshotBuilder setBearingAccuracy(zzvg v) { m().heading_accuracy = v; return this; }
  public LocationSnapshotBuilder setSpeedKmh(zzvr v) { m().speed_kmph = v; return this; }
  public LocationSnapshotBuilder setSpeed(zzvg v) { m().speed = v; return this; }
  public LocationSnapshotBuilder setSpeedAccuracy(zzvg v) { m().speed_accuracy = v; return this; }
  public LocationSnapshotBuilder setAltitude(zzvg v) { m().altitude = v; return this; }
  public LocationSnapshotBuilder setVerticalAccuracy(zzvg v) { m().vertical_accuracy = v; return this; }
  public LocationSnapshotBuilder setProvider(int v) { m().location_sensor = v; return this; }
  public LocationSnapshotBuilder setTimestamp(zzym v) { m().update_time = v; return this; }
  public LocationSnapshotBuilder setConsecutiveSameFixCount(zzvr v) { m().num_stale_updates = v; return this; }
  public LocationSnapshotBuilder setAgeSeconds(zzvr v) { m().time_since_update = v; return this; }
  public LocationSnapshotBuilder setPreviousPosition(DestinationPointBuilder v) { m().raw_location = v.build(); return this; }
  public LocationSnapshotBuilder setPreviousTimestamp(zzym v) { m().raw_location_time = v; return this; }
  public LocationSnapshotBuilder setPreviousAccuracy(zzvg v) { m().raw_location_accuracy = v; return this; }
  public LocationSnapshotBuilder setPreviousProvider(int v) { m().raw_location_sensor = v; return this; }
  public LocationSnapshotBuilder setNextPosition(DestinationPointBuilder v) { m().supplemental_location = v.build(); return this; }
  public LocationSnapshotBuilder setNextTimestamp(zzym v) { m().supplemental_location_time = v; return this; }
  public LocationSnapshotBuilder setNextAccuracy(zzvg v) { m().supplemental_location_accuracy = v; return this; }
  public LocationSnapshotBuilder setNextProvider(int v) { m().supplemental_location_sensor = v; return this; }
  public LocationSnapshotBuilder setActive(zzth v) { m().is_gps_sensor_enabled = v; return this; }
  public LocationSnapshotBuilder setRecordLocation(zzaci v) { m().gnss_location = v; return this; }
  public LocationSnapshotBuilder setRecordFix(zzym v) { m().gnss_fix_time = v; return this; }
  public LocationSnapshotBuilder setRecordMeasurement(zzun v) { m().gnss_measurement = v; return this; }
  public LocationSnapshotBuilder setRecordSatellites(zzvr v) { m().gnss_satellites = v; return this; }
  public LocationSnapshotBuilder setLastGnssLocation(zzael v) { m().last_gnss_location = v; return this; }
}
