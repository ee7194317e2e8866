// Stand-in for the builder of the Fleet Engine VehicleJourneySegment proto (shaded as zzaec).
package com.google.android.gms.internal.transportation_driver;

public final class zzaec extends zzvj {
  zzaec() {
    super(new zzaed());
  }

  public zzaec zza(zzaei v) { this.<zzaed>zzM().stop = v; return this; }
}
