// Stand-in for one of the SDK's event-log protos (shaded as zzabz; zzabw is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzabz extends LogProto {
  public static zzabw zzd() {
    return new zzabw();
  }
}
