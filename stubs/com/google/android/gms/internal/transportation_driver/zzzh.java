// Stand-in for protobuf's Durations utility (shaded as zzzh).
package com.google.android.gms.internal.transportation_driver;

public final class zzzh {
  private zzzh() {}

  /** The duration of the given nanoseconds. */
  public static zzuq zza(long nanos) {
    zzuq duration = new zzuq();
    duration.seconds = nanos / 1000000000L;
    duration.nanos = (int) (nanos % 1000000000L);
    return duration;
  }

  /** The duration of the given seconds. */
  public static zzuq zzb(long seconds) {
    zzuq duration = new zzuq();
    duration.seconds = seconds;
    return duration;
  }
}
