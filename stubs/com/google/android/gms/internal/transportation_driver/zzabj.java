// Stand-in for one of the SDK's event-log protos (shaded as zzabj; zzabi is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzabj extends LogProto {
  public static zzabi zzd() {
    return new zzabi();
  }
}
