// Stand-in for the Fleet Engine SDK's ridesharing reporter factory (shaded as zzcg): zzb makes the
// reporter of an API instance, zzc shuts it down when the instance closes.
package com.google.android.gms.internal.transportation_driver;

import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.vehiclereporter.RidesharingVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;

public final class zzcg {
  private static RidesharingVehicleReporterImpl current;

  private zzcg() {}

  public static synchronized RidesharingVehicleReporter zzb(
      zzbw handler, RoadSnappedLocationProvider provider, Logger logger) {
    current = new RidesharingVehicleReporterImpl(handler, provider, logger);
    return current;
  }

  public static synchronized void zzc() {
    if (current != null) {
      current.shutdown();
      current = null;
    }
  }
}
