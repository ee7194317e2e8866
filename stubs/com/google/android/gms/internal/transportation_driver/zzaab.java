// Stand-in for one of the SDK's event-log protos (shaded as zzaab; zzaaa is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzaab extends LogProto {
  public static zzaaa zzd() {
    return new zzaaa();
  }
}
