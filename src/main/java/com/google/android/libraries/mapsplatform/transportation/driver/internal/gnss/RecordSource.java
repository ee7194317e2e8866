/*
 * Interface for taking the pending GNSS record and the pending location message; either may be
 * null.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import com.google.android.gms.internal.transportation_driver.zzael;

public interface RecordSource {
  GnssRecord takeRecord();

  zzael takeLocation();
}
