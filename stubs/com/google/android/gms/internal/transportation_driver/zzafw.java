// Stand-in for the builder of the Fleet Engine TripWaypoint proto (shaded as zzafw).
package com.google.android.gms.internal.transportation_driver;

public final class zzafw extends zzvj {
  zzafw() {
    super(new zzafx());
  }

  public zzafw zza(zzafn location) {
    this.<zzafx>zzM().location = (zzafo) location.zzn();
    return this;
  }
}
