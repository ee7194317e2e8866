// Stand-in for the Fleet Engine SDK's concrete ridesharing vehicle reporter: location tracking through
// zzcf, vehicle state through the zzbw handler (Fleet Engine's OFFLINE/ONLINE as the proto's internal
// numbers 3/4; 2 means unset).
package com.google.android.gms.internal.transportation_driver;

import android.location.Location;
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.vehiclereporter.RidesharingVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;
import java.util.concurrent.TimeUnit;

public final class RidesharingVehicleReporterImpl extends RidesharingVehicleReporter {
  private final zzbw handler;
  private final zzcf tracking;

  RidesharingVehicleReporterImpl(zzbw handler, RoadSnappedLocationProvider provider, Logger logger) {
    super(logger);
    this.handler = handler;
    this.tracking = new zzcf(handler, provider);
  }

  @Override
  public void zzg(VehicleState vehicleState) {
    handler.zzv(vehicleState == VehicleState.ONLINE ? 4 : 3);
  }

  @Override
  public void stopLocationTracking() {
    tracking.zzb();
  }

  @Override
  public void startLocationTracking() {
    tracking.zzc();
  }

  @Override
  public long getReportingIntervalMillis() {
    return tracking.zza();
  }

  @Override
  public void applyReportingInterval(long interval, TimeUnit timeUnit) {
    tracking.zzd(interval, timeUnit);
  }

  @Override
  public void applySupplementalLocation(Location location) {
    tracking.zze(location);
  }

  @Override
  public boolean isTrackingActive() {
    return tracking.zzf();
  }

  void shutdown() {
    tracking.zzl();
  }
}
