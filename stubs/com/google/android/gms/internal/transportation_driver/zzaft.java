// Stand-in for the builder of the traffic polyline envelope proto (shaded as zzaft).
package com.google.android.gms.internal.transportation_driver;

public final class zzaft extends zzvj {
  zzaft() {
    super(new zzafu());
  }

  public zzaft zza(zzago traffic) {
    this.<zzafu>zzM().traffic_rendering = (zzagt) traffic.zzn();
    return this;
  }
}
