// Stand-in for one of the SDK's event-log protos (shaded as zzacd; zzacc is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzacd extends LogProto {
  public static zzacc zzd() {
    return new zzacc();
  }
}
