// Stand-in for the builder of the Fleet Engine TerminalLocation proto (shaded as zzafn).
package com.google.android.gms.internal.transportation_driver;

public final class zzafn extends zzvj {
  zzafn() {
    super(new zzafo());
  }

  public zzafn zzb(zzaci point) {
    this.<zzafo>zzM().point = point;
    return this;
  }

  public zzafn zza(String place) {
    this.<zzafo>zzM().place = place;
    return this;
  }
}
