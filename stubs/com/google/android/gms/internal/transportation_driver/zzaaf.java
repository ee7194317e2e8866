// Stand-in for one of the SDK's event-log protos (shaded as zzaaf; zzaae is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzaaf extends LogProto {
  public static zzaae zzd() {
    return new zzaae();
  }
}
