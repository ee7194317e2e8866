// Stand-in for protobuf's Timestamps utility (shaded as zzzj).
package com.google.android.gms.internal.transportation_driver;

public final class zzzj {
  private zzzj() {}

  /** The timestamp of the given epoch milliseconds. */
  public static zzym zzb(long millis) {
    return zzym.of(millis);
  }

  /** The timestamp of the given epoch seconds. */
  public static zzym zzc(long seconds) {
    return zzym.of(seconds * 1000L);
  }
}
