// Stand-in for the Fleet Engine GNSS status proto (shaded as zzael; zzaek is its builder): the
// satellites seen.
package com.google.android.gms.internal.transportation_driver;

import java.util.ArrayList;
import java.util.List;

public final class zzael extends zzvo {
  List<Object> satellites = new ArrayList<>();

  zzael() {}

  public static zzaek zzd() {
    return new zzaek();
  }

  @Override
  public Object zzm(int method, Object arg0, Object arg1) {
    return method == 5 ? new zzaek() : super.zzm(method, arg0, arg1);
  }

  public List<Object> getSatellites() {
    return satellites;
  }
}
