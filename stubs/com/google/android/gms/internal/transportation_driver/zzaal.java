// Stand-in for one of the SDK's event-log protos (shaded as zzaal; zzaak is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzaal extends LogProto {
  public static zzaak zzd() {
    return new zzaak();
  }
}
