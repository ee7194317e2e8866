// Stand-in for the builder of the traffic rendering proto (shaded as zzago).
package com.google.android.gms.internal.transportation_driver;

import java.util.List;

public final class zzago extends zzvj {
  zzago() {
    super(new zzagt());
  }

  public zzago zza(List<zzags> stretches) {
    this.<zzagt>zzM().speed_reading_interval.addAll(stretches);
    return this;
  }
}
