// Stand-in for the Fleet Engine DeliveryVehicle proto (shaded as zzadj; zzadi is its builder). Field
// names are the proto field names, which the update masks use.
package com.google.android.gms.internal.transportation_driver;

import java.util.ArrayList;
import java.util.List;

public final class zzadj extends zzvo {
  String name;
  LocationSnapshot last_location;
  zzaff navigation_status;
  zztv current_route_segment;
  zzaci current_route_segment_end_point;
  zzuq remaining_duration;
  zzvr remaining_distance_meters;
  List<zzaed> remaining_vehicle_journey_segments = new ArrayList<>();

  zzadj() {}

  public static zzadi zzi() {
    return new zzadi();
  }

  public static zzadi newBuilder() {
    return new zzadi();
  }

  public String zzo() { return name == null ? "" : name; }
  public boolean zzS() { return last_location != null; }
  /**
   * When unset, this gives null, whereas a protobuf message getter returns the default instance;
   * zzS tells whether it is set.
   */
  public LocationSnapshot zzn() { return last_location; }
  public List<zzaed> zzp() { return remaining_vehicle_journey_segments == null ? new ArrayList<>() : remaining_vehicle_journey_segments; }
  /** The number of remaining stops. */
  public int zzd() { return zzp().size(); }
  public zzaff getNavigationStatus() { return navigation_status == null ? zzaff.UNKNOWN_NAVIGATION_STATUS : navigation_status; }
  public zztv getCurrentRouteSegment() { return current_route_segment == null ? zztv.zzb : current_route_segment; }
  public zzaci getEndPoint() { return current_route_segment_end_point == null ? new zzaci() : current_route_segment_end_point; }
  public zzuq getRemainingDuration() { return remaining_duration == null ? new zzuq() : remaining_duration; }
  public zzvr getRemainingDistance() { return remaining_distance_meters == null ? new zzvr() : remaining_distance_meters; }
}
