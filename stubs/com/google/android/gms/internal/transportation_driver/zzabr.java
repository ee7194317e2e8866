// Stand-in for one of the SDK's event-log protos (shaded as zzabr; zzabq is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzabr extends LogProto {
  public static zzabq zzd() {
    return new zzabq();
  }
}
