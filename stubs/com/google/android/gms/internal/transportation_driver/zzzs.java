// Stand-in for one of the SDK's event-log protos (shaded as zzzs; zzzr is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzzs extends LogProto {
  public static zzzr zzd() {
    return new zzzr();
  }
}
