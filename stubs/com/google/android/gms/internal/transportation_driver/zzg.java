// Stand-in for the Play-services phenotype Configuration parcelable (shaded as zzg): flags and tags.
package com.google.android.gms.internal.transportation_driver;

public final class zzg {
  public zzv[] zzb = new zzv[0];
  public String[] zzc;
}
