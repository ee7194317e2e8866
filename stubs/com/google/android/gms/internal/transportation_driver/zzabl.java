// Stand-in for one of the SDK's event-log protos (shaded as zzabl; zzabk is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzabl extends LogProto {
  public static zzabk zzd() {
    return new zzabk();
  }
}
