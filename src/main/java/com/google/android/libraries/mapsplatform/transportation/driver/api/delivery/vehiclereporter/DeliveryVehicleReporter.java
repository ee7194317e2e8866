package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.vehiclereporter;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.transportation_driver.zzaby;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.NavigationVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.VehicleStop;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * DeliveryVehicleReporter provides the methods for the application to report events that occur
 * during delivery of products.
 */
public abstract class DeliveryVehicleReporter extends NavigationVehicleReporter {

  /**
   * The tag passed to the base class marks this as the delivery reporter. Subclasses supply the
   * behaviour through zzg to zzk.
   */
  public DeliveryVehicleReporter(@NonNull Logger logger) {
    super(logger, zzaby.DELIVERY_VEHICLE_REPORTER);
  }

  /** Implementation of {@link #arrivedAtStop()}. */
  @NonNull
  public abstract ListenableFuture zzg();

  /**
   * Reports that the vehicle has arrived at the current stop.
   *
   * @return a future to a {@link ImmutableList} of {@link VehicleStop}s.
   */
  @NonNull
  public ListenableFuture<ImmutableList<VehicleStop>> arrivedAtStop() {
    // The call is logged before the abstract implementation runs, so it is recorded even when the
    // implementation throws.
    try {
      logger.logVehicleReporterArrivedAtStop(vehicle);
      return zzg();
    } catch (Error | RuntimeException e) {
      // Failures are reported before being rethrown.
      CrashReporter.reportCrash(e);
      // Only Error and RuntimeException are caught. After CrashReporter.reportCrash reports them they propagate
      // unchanged, and no fallback future is returned.
      throw e;
    }
  }

  /** Implementation of {@link #completedStop()}. */
  @NonNull
  public abstract ListenableFuture zzh();

  /**
   * Reports that the vehicle has completed the current stop.
   *
   * @return a future to a {@link ImmutableList} of {@link VehicleStop}s.
   */
  @NonNull
  public ListenableFuture<ImmutableList<VehicleStop>> completedStop() {
    try {
      logger.logVehicleReporterCompletedStop(vehicle);
      return zzh();
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /** Implementation of {@link #enrouteToNextStop()}. */
  @NonNull
  public abstract ListenableFuture zzi();

  /**
   * Reports that the vehicle has begun navigating to the next stop.
   *
   * @return a future to a {@link ImmutableList} of {@link VehicleStop}s.
   */
  @NonNull
  public ListenableFuture<ImmutableList<VehicleStop>> enrouteToNextStop() {
    try {
      logger.logVehicleReporterEnrouteToNextStop(vehicle);
      // The future comes straight from zzi and is not wrapped here.
      return zzi();
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /** Implementation of {@link #getRemainingVehicleStops()}. */
  @NonNull
  public abstract ListenableFuture zzj();

  /**
   * Returns the remaining {@code VehicleStop}s.
   *
   * @return a future to a {@link ImmutableList} of {@link VehicleStop}s.
   */
  @NonNull
  public ListenableFuture<ImmutableList<VehicleStop>> getRemainingVehicleStops() {
    try {
      logger.logVehicleReporterGetRemainingVehicleStops(vehicle);
      return zzj();
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /** Implementation of {@link #setVehicleStops(List)}. */
  @NonNull
  public abstract ListenableFuture zzk(@NonNull List stops);

  /**
   * Sets a list of {@link VehicleStop}s.
   *
   * @return a future to a {@link ImmutableList} of {@link VehicleStop}s.
   */
  @NonNull
  public ListenableFuture<ImmutableList<VehicleStop>> setVehicleStops(
      @NonNull List<VehicleStop> stops) {
    // The list is passed to zzk as received, with no null or emptiness check at this level.
    try {
      logger.logVehicleReporterSetVehicleStops(vehicle);
      return zzk(stops);
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }
}
