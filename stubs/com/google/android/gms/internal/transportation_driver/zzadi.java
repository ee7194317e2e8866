// Stand-in for the builder of the Fleet Engine DeliveryVehicle proto (shaded as zzadi).
package com.google.android.gms.internal.transportation_driver;

import java.util.List;

public final class zzadi extends zzvj {
  zzadi() {
    super(new zzadj());
  }

  private zzadj m() {
    return zzM();
  }

  /**
   * These setters store null without any check, whereas protobuf's generated setters throw
   * NullPointerException on null.
   */
  public zzadi zze(String v) { m().name = v; return this; }
  public zzadi setName(String v) { m().name = v; return this; }
  public zzadi zza(List<zzaed> v) { m().remaining_vehicle_journey_segments.addAll(v); return this; }
  public zzadi setLastLocation(LocationSnapshot v) { m().last_location = v; return this; }
  public zzadi setNavigationStatus(zzaff v) { m().navigation_status = v; return this; }
  public zzadi setCurrentRouteSegment(zztv v) { m().current_route_segment = v; return this; }
  public zzadi setCurrentRouteSegmentEndPoint(zzaci v) { m().current_route_segment_end_point = v; return this; }
  public zzadi setRemainingDuration(zzup v) { m().remaining_duration = v.zzn(); return this; }
  public zzadi setRemainingDistance(zzvq v) { m().remaining_distance_meters = v.zzn(); return this; }

  public zzadj build() {
    return zzn();
  }
}
