/*
 * Hook an application context can implement; zzeb.zzc expects the returned Optional, when present,
 * to hold a zzeb.
 */
package com.google.android.gms.internal.transportation_driver;

import com.google.common.base.Optional;

public interface zzeb$zza {
  Optional zza();
}
