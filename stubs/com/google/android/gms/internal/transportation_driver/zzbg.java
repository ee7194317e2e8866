// Stand-in for the Fleet Engine handler's warning sink (shaded as zzbg).
package com.google.android.gms.internal.transportation_driver;

public interface zzbg {
  void zzk(String message);
}
