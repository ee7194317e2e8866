// Stand-in for the phenotype app-properties request proto (shaded as zzahf; zzahe builds it).
package com.google.android.gms.internal.transportation_driver;

public final class zzahf extends zzvo {
  String package_name;

  zzahf() {}

  public static zzahe zzd() {
    return new zzahe();
  }
}
