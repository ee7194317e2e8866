// Stand-in for the Fleet Engine VehicleLocation proto (LocationSnapshot): the reported location fields.
package com.google.android.gms.internal.transportation_driver;

public final class LocationSnapshot extends zzvo {
  DestinationPoint location;
  zzth is_road_snapped;
  zzvg horizontal_accuracy;
  zzvr heading;
  zzvg heading_accuracy;
  zzvr speed_kmph;
  zzvg speed;
  zzvg speed_accuracy;
  zzvg altitude;
  zzvg vertical_accuracy;
  int location_sensor;
  zzym update_time;
  zzvr num_stale_updates;
  zzvr time_since_update;
  DestinationPoint raw_location;
  zzym raw_location_time;
  zzvg raw_location_accuracy;
  int raw_location_sensor;
  DestinationPoint supplemental_location;
  zzym supplemental_location_time;
  zzvg supplemental_location_accuracy;
  int supplemental_location_sensor;
  zzth is_gps_sensor_enabled;
  zzaci gnss_location;
  zzym gnss_fix_time;
  zzun gnss_measurement;
  zzvr gnss_satellites;
  zzael last_gnss_location;

  LocationSnapshot() {}

  public static LocationSnapshotBuilder newBuilder() {
    return new LocationSnapshotBuilder();
  }

  /**
   * Returns a new message on each call, where protobuf hands out one shared default instance.
   */
  public static LocationSnapshot getDefault() {
    return new LocationSnapshot();
  }

  public LocationSnapshotBuilder toBuilder() {
    LocationSnapshotBuilder builder = new LocationSnapshotBuilder();
    zzC(this, builder.zza);
    return builder;
  }

  public boolean hasPosition() {
    return location != null;
  }

  public boolean hasAccuracyField() {
    return horizontal_accuracy != null;
  }

  public boolean hasTimestamp() {
    return update_time != null;
  }

  public DestinationPoint getPosition() {
    return location;
  }

  public zzym getTimestamp() {
    return update_time;
  }

  public zzvr getConsecutiveSameFixCount() {
    return num_stale_updates == null ? zzvr.of(0) : num_stale_updates;
  }
}
