// Stand-in for one of the SDK's event-log protos (shaded as zzacb; zzaca is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzacb extends LogProto {
  public static zzaca zzd() {
    return new zzaca();
  }
}
