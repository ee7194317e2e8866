// Stand-in for the Fleet Engine VehicleJourneySegment proto (shaded as zzaed; zzaec is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzaed extends zzvo {
  zzaei stop;

  zzaed() {}

  public static zzaec zzd() {
    return new zzaec();
  }

  public zzaei zzf() { return stop; }
}
