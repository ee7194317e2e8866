// Stand-in for one of the SDK's event-log protos (shaded as zzaah; zzaag is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzaah extends LogProto {
  public static zzaag zzd() {
    return new zzaag();
  }
}
