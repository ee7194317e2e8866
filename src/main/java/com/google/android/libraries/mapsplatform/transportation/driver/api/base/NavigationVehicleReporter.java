package com.google.android.libraries.mapsplatform.transportation.driver.api.base;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.transportation_driver.zzaby;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter;

import java.util.concurrent.TimeUnit;

/** The base class of navigation vehicle reporters. */
public abstract class NavigationVehicleReporter {

  @NonNull
  protected final Logger logger;

  protected final zzaby vehicle;

  public NavigationVehicleReporter(Logger logger, zzaby vehicle) {
    this.logger = logger;
    this.vehicle = vehicle;
  }

  /** Turn off location tracking. */
  public void disableLocationTracking() {
    // Each public method logs first, then delegates. Errors and RuntimeExceptions, including ones
    // thrown by the logger, are reported and rethrown unchanged.
    try {
      logger.logVehicleReporterDisableLocationTracking(vehicle);
      stopLocationTracking();
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /** Turn on location tracking. */
  public void enableLocationTracking() {
    try {
      logger.logVehicleReporterEnableLocationTracking(vehicle);
      startLocationTracking();
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /** Gets the location reporting interval, in milliseconds. */
  public long getLocationReportingIntervalMillis() {
    try {
      logger.logVehicleReporterGetLocationReportingInterval(vehicle);
      // Subclasses must return milliseconds.
      return getReportingIntervalMillis();
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /** Gets whether this vehicle reporter is tracking location. */
  public boolean isLocationTrackingEnabled() {
    try {
      logger.logVehicleReporterIsLocationTrackingEnabled(vehicle);
      return isTrackingActive();
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /**
   * Sets the location reporting interval.
   *
   * @param interval Location reporting interval.
   * @param timeUnit Time unit of location reporting interval, for example, seconds or
   *     milliseconds.
   */
  public void setLocationReportingInterval(long interval, @NonNull TimeUnit timeUnit) {
    try {
      // Seconds are used for the log entry only and are truncated: 1500 ms logs as 1, 500 ms logs
      // as 0. Very large values saturate at Long.MAX_VALUE.
      long intervalSeconds = TimeUnit.SECONDS.convert(interval, timeUnit);
      logger.logVehicleReporterSetLocationReportingInterval(intervalSeconds, vehicle);
      // The subclass receives the caller's original interval and unit, not the converted seconds.
      applyReportingInterval(interval, timeUnit);
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /** Sets a supplemental location for the vehicle. */
  public void setSupplementalLocation(@NonNull Location location) {
    try {
      logger.logVehicleReporterSetSupplementalLocation(vehicle);
      applySupplementalLocation(location);
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /** Stop location tracking. */
  public abstract void stopLocationTracking();

  /** Start location tracking. */
  public abstract void startLocationTracking();

  /** Return the location reporting interval in milliseconds. */
  public abstract long getReportingIntervalMillis();

  /**
   * Sets the location reporting interval.
   *
   * @param interval Location reporting interval.
   * @param timeUnit Time unit of location reporting interval, for example, seconds or
   *     milliseconds.
   */
  public abstract void applyReportingInterval(long interval, @NonNull TimeUnit timeUnit);

  /** Sets a supplemental location for the vehicle. */
  public abstract void applySupplementalLocation(@NonNull Location location);

  /** Gets whether this vehicle reporter is tracking location. */
  public abstract boolean isTrackingActive();
}
