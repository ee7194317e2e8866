// Stand-in for one of the SDK's event-log protos (shaded as zzabv; zzabu is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzabv extends LogProto {
  public static zzabu zzd() {
    return new zzabu();
  }
}
