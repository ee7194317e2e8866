// Stand-in for one of the SDK's event-log protos (shaded as zzabt; zzabs is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzabt extends LogProto {
  public static zzabs zzd() {
    return new zzabs();
  }
}
