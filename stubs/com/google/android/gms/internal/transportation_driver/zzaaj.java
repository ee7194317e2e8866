// Stand-in for one of the SDK's event-log protos (shaded as zzaaj; zzaai is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzaaj extends LogProto {
  public static zzaai zzd() {
    return new zzaai();
  }
}
