// Stand-in for the builder of the Fleet Engine LocationInfo proto (shaded as zzado).
package com.google.android.gms.internal.transportation_driver;

public final class zzado extends zzvj {
  zzado() {
    super(new zzadp());
  }

  public zzado zza(zzach v) { this.<zzadp>zzM().point = v.zzn(); return this; }
}
