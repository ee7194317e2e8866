// Stand-in for one of the SDK's event-log protos (shaded as zzacf; zzace is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzacf extends LogProto {
  public static zzace zzd() {
    return new zzace();
  }
}
