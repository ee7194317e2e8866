// Stand-in for the Play-services phenotype Configurations parcelable (shaded as zzi).
package com.google.android.gms.internal.transportation_driver;

public final class zzi {
  public String zza;
  public byte[] zzb;
  public String zzc;
  public zzg[] zzd = new zzg[0];
  public boolean zzf;
  public long zzg;
}
