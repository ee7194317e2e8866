// Stand-in for the Fleet Engine GNSS satellite proto (shaded as zzafa; zzaez is its builder), written
// only.
package com.google.android.gms.internal.transportation_driver;

public final class zzafa extends LogProto {
  public static zzaez zzd() {
    return new zzaez();
  }
}
