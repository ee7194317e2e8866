// Stand-in for the google.protobuf.Timestamp proto (shaded as zzym).
package com.google.android.gms.internal.transportation_driver;

public final class zzym extends zzvo {
  long seconds;
  int nanos;

  zzym() {}

  public static zzym zzh() {
    return new zzym();
  }

  /** The timestamp of the given epoch milliseconds. */
  public static zzym of(long millis) {
    zzym timestamp = new zzym();
    timestamp.seconds = Math.floorDiv(millis, 1000L);
    timestamp.nanos = (int) Math.floorMod(millis, 1000L) * 1000000;
    return timestamp;
  }

  public int zzd() {
    return nanos;
  }

  public long zze() {
    return seconds;
  }
}
