// Stand-in for one of the SDK's event-log protos (shaded as zzabn; zzabm is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzabn extends LogProto {
  public static zzabm zzd() {
    return new zzabm();
  }
}
