// Stand-in for the Play-services phenotype Flag parcelable (shaded as zzv): a named value of one of five
// types (zzh: 1 long, 2 boolean, 3 double, 4 string, 5 bytes).
package com.google.android.gms.internal.transportation_driver;

public final class zzv {
  public String zzb;
  public int zzh;
  private final Object value;

  public zzv(String name, int type, Object value) {
    this.zzb = name;
    this.zzh = type;
    this.value = value;
  }

  public long zzb() { return (Long) value; }
  public boolean zze() { return (Boolean) value; }
  public double zza() { return (Double) value; }
  public String zzc() { return (String) value; }
  public byte[] zzf() { return (byte[]) value; }
}
