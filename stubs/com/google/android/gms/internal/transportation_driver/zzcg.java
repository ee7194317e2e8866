// Stand-in for the Fleet Engine SDK's vehicle reporter factory (shaded as zzcg): zzb makes the
// reporter of an API instance, zza the deliveries one, zzc shuts them down when the instance closes.
package com.google.android.gms.internal.transportation_driver;

import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.vehiclereporter.DeliveryVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.vehiclereporter.RidesharingVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;
import java.util.concurrent.Executor;

public final class zzcg {
  private static RidesharingVehicleReporterImpl current;
  private static zzcd delivery;

  private zzcg() {}

  public static synchronized RidesharingVehicleReporter zzb(
      zzbw handler, RoadSnappedLocationProvider provider, Logger logger) {
    current = new RidesharingVehicleReporterImpl(handler, provider, logger);
    return current;
  }

  /** The reporter of a deliveries API instance. */
  public static synchronized DeliveryVehicleReporter zza(
      zzbf handler, StatusSource vehicleClient, RoadSnappedLocationProvider provider,
      Executor executor, Logger logger) {
    zzcd reporter = new zzcd(handler, vehicleClient, provider, executor, logger);
    delivery = reporter;
    return reporter;
  }

  public static synchronized void zzc() {
    if (delivery != null) {
      delivery.zzl();
      delivery = null;
    }
    if (current != null) {
      current.shutdown();
      current = null;
    }
  }
}
