// Stand-in for one of the SDK's event-log protos (shaded as zzaan; zzaam is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzaan extends LogProto {
  public static zzaam zzd() {
    return new zzaam();
  }
}
