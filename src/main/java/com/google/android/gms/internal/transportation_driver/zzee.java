/*
 * Static state about how zzeb is used: zza sets a volatile flag, and zzb and zzc each create and
 * keep a zzed on their first call only. zzd takes the lock and returns false.
 */
package com.google.android.gms.internal.transportation_driver;

final class zzee {
  private static final Object zza = new Object();
  private static volatile boolean zzb;
  private static volatile zzed zzc;
  private static volatile boolean zzd;
  private static volatile zzed zze;

  public static void zza() {
    zzd = true;
  }

  public static void zzb() {
    if (zze == null) {
      zze = new zzed(null);
    }
  }

  public static void zzc() {
    if (zzc == null) {
      zzc = new zzed(null);
    }
  }

  public static boolean zzd() {
    synchronized (zza) {
      return false;
    }
  }
}
