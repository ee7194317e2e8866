// Stand-in for one of the SDK's event-log protos (shaded as zzaad; zzaac is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzaad extends LogProto {
  public static zzaac zzd() {
    return new zzaac();
  }
}
