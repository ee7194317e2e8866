// Stand-in for one of the SDK's event-log protos (shaded as zzabh; zzabg is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzabh extends LogProto {
  public static zzabg zzd() {
    return new zzabg();
  }
}
