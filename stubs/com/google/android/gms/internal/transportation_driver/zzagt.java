// Stand-in for the Fleet Engine traffic rendering proto (shaded as zzagt; zzago builds it).
package com.google.android.gms.internal.transportation_driver;

import java.util.ArrayList;
import java.util.List;

public final class zzagt extends zzvo {
  List<zzags> speed_reading_interval = new ArrayList<>();

  zzagt() {}

  public static zzago zzd() {
    return new zzago();
  }

  public List<zzags> zzg() {
    return speed_reading_interval;
  }
}
