// Stand-in for the Fleet Engine handler's reset hooks (shaded as zzbh): zzl resets the update cycle,
// zzm resets free navigation.
package com.google.android.gms.internal.transportation_driver;

public interface zzbh {
  void zzl();

  void zzm();
}
