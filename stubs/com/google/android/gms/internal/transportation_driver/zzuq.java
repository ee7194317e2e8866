// Stand-in for the google.protobuf.Duration proto (shaded as zzuq; zzup is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzuq extends zzvo {
  long seconds;
  int nanos;

  zzuq() {}

  public static zzup zzf() {
    return new zzup();
  }

  public long zze() {
    return seconds;
  }
}
