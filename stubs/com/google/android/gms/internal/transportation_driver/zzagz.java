// Stand-in for the SDK's GNSS diagnostics flags of deliveries (shaded as zzagz): the same flags as
// the ridesharing ones (zzagv).
package com.google.android.gms.internal.transportation_driver;

public final class zzagz {
  private zzagz() {}

  public static double zza() { return zzagv.zza(); }
  public static long zzb() { return zzagv.zzb(); }
  public static zzagv.StringList zzc() { return zzagv.zzc(); }
  public static boolean zze() { return zzagv.zze(); }
  public static boolean zzf() { return zzagv.zzf(); }
}
