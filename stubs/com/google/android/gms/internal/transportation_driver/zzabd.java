// Stand-in for the event-log proto built by zzabc (shaded as zzabd).
package com.google.android.gms.internal.transportation_driver;

public final class zzabd extends LogProto {
  private static final zzabd DEFAULT = new zzabd();

  public static zzabd zzd() {
    return DEFAULT;
  }
}
