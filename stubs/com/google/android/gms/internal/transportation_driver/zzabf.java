// Stand-in for one of the SDK's event-log protos (shaded as zzabf; zzabe is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzabf extends LogProto {
  public static zzabe zzd() {
    return new zzabe();
  }
}
