// Stand-in for protobuf's Timestamps utility (shaded as zzzj).
package com.google.android.gms.internal.transportation_driver;

public final class zzzj {
  private zzzj() {}

  /** Checks that the timestamp is valid (nanos within a second). */
  public static zzym zza(zzym timestamp) {
    if (timestamp.nanos < 0 || timestamp.nanos >= 1000000000) {
      throw new IllegalArgumentException("Timestamp is not valid: " + timestamp.seconds + "s " + timestamp.nanos + "ns");
    }
    return timestamp;
  }

  /** The timestamp of the given epoch milliseconds. */
  public static zzym zzb(long millis) {
    return zzym.of(millis);
  }

  /** The timestamp of the given epoch seconds. */
  public static zzym zzc(long seconds) {
    return zzym.of(seconds * 1000L);
  }
}
