// Stand-in for the Fleet Engine handler's reporting state (shaded as zzbi).
package com.google.android.gms.internal.transportation_driver;

public interface zzbi {
  boolean zzu();
}
