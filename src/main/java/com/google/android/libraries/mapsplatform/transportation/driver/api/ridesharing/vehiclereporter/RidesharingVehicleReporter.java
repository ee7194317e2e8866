package com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.vehiclereporter;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.transportation_driver.zzaby;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.NavigationVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter;

/** Ridesharing specific functionality for reporting the driver's vehicle. */
public abstract class RidesharingVehicleReporter extends NavigationVehicleReporter {
  /**
   * The vehicle states that the app can choose from when communicating with the Driver SDK.
   *
   * <p>Use {@link RidesharingVehicleReporter#setVehicleState(VehicleState)} method to set the
   * vehicle state.
   */
  public enum VehicleState {
    @NonNull
    OFFLINE,
    @NonNull
    ONLINE
  }

  /**
   * The tag passed to the base class marks this as the ridesharing reporter, and subclasses
   * implement zzg.
   */
  public RidesharingVehicleReporter(@NonNull Logger logger) {
    super(logger, zzaby.RIDESHARING_VEHICLE_REPORTER);
  }

  /**
   * Sets the vehicle to be online or not online.
   *
   * @param vehicleState the vehicle state to set.
   */
  public void setVehicleState(@NonNull VehicleState vehicleState) {
    try {
      // The call is logged before zzg runs, so it is recorded even when the implementation throws.
      logger.logVehicleReporterSetVehicleState(vehicle);
      // Nothing is returned. Failures surface only as Error or RuntimeException, which are
      // reported through zza.zzb and rethrown unchanged.
      zzg(vehicleState);
    } catch (Error | RuntimeException e) {
      // Failures are reported before being rethrown.
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /** Implementation of {@link #setVehicleState(VehicleState)}. */
  public abstract void zzg(@NonNull VehicleState vehicleState);
}
