// Stand-in for the Fleet Engine Vehicle proto (shaded as zzagf; zzagc is its builder). Field names are
// the proto field names, which the update masks use.
package com.google.android.gms.internal.transportation_driver;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds vehicle fields set by zzagc; zzf, zzn, zzg, zze, zzd and zzp give a default when unset,
 * while zzo, zzl and zzh give null.
 */
public final class zzagf extends zzvo {
  String name;
  int vehicle_state;
  LocationSnapshot last_location;
  zzaff navigation_status;
  String current_route_segment;
  zzafx current_route_segment_end_point;
  zzafu current_route_segment_traffic;
  zzym eta_to_first_waypoint;
  zzvr remaining_time_seconds;
  zzvr remaining_distance_meters;
  zzaeu device_settings;
  List<zzafx> waypoints = new ArrayList<>();

  zzagf() {}

  public static zzagc zzi() {
    return new zzagc();
  }

  public String zzo() { return name; }
  public int getVehicleState() { return vehicle_state + 2; }
  public boolean zzU() { return last_location != null; }
  public LocationSnapshot zzl() { return last_location; }
  public zzaff zzf() { return navigation_status == null ? zzaff.UNKNOWN_NAVIGATION_STATUS : navigation_status; }
  public String zzn() { return current_route_segment == null ? "" : current_route_segment; }
  public zzafx zzh() { return current_route_segment_end_point; }
  public zzafu zzg() { return current_route_segment_traffic == null ? new zzafu() : current_route_segment_traffic; }
  public zzvr zze() { return remaining_time_seconds == null ? new zzvr() : remaining_time_seconds; }
  public zzvr zzd() { return remaining_distance_meters == null ? new zzvr() : remaining_distance_meters; }
  public List<zzafx> zzp() { return waypoints == null ? new ArrayList<>() : waypoints; }
}
