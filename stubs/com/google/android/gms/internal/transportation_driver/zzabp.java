// Stand-in for one of the SDK's event-log protos (shaded as zzabp; zzabo is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzabp extends LogProto {
  public static zzabo zzd() {
    return new zzabo();
  }
}
