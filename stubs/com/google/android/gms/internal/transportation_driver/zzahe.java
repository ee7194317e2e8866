// Stand-in for the builder of the phenotype app-properties request proto (shaded as zzahe).
package com.google.android.gms.internal.transportation_driver;

public final class zzahe extends zzvj {
  zzahe() {
    super(new zzahf());
  }

  public zzahe zza(String packageName) {
    this.<zzahf>zzM().package_name = packageName;
    return this;
  }
}
