// Stand-in for the dependency-injection GeneratedComponentManager (shaded as zzacz).
package com.google.android.gms.internal.transportation_driver;

public interface zzacz {
  Object zza();
}
