package app.navigation;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.navigation.internal.aay.c_2;
import com.google.android.libraries.navigation.internal.es.k_2;
import com.google.android.libraries.navigation.internal.et.d_2;
import com.google.android.libraries.navigation.internal.ev.f_2;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

/** Extends {@link LocationFilterBase} with workarounds for locations from specific vehicles. */
public class VehicleLocationFilter extends LocationFilterBase {

  public static final c_2 logger = c_2.a("com/google/android/apps/gmm/location/navigation/g");
  /** Mazda head unit software versions whose locations are ignored. */
  public static final ImmutableSet<String> SUPPORTED_VERSIONS = ImmutableSet.of("70.00.021", "70.00.100", "70.00.120", "70.00.200");

  public boolean ignoreAccuracy = false;
  public boolean ignoreLocations = false;
  public int vehicleFlags = 0;
  public boolean skipRegionFilter = false;
  public d_2 listener;
  public long lastAcceptedTimeMillis = -4611686018427387904L;

  public VehicleLocationFilter(
      com.google.android.libraries.navigation.internal.qg.a_2 clock,
      com.google.android.libraries.navigation.internal.nq.a_2 propertyBag,
      FuzzerConfig fuzzerConfig) {
    super(clock, propertyBag, fuzzerConfig);
  }

  /**
   * Filters the {@code location}; returns {@code true} when it is dropped. Locations arriving less
   * than 900 ms after the last kept one are dropped.
   */
  @Override
  public boolean accept(k_2.a_2 location) {
    if (!isAcceptable(location)) {
      return true;
    }
    // Filter based on time difference.
    k_2 geoLocation = location.b();
    // Long.MIN_VALUE / 2, so the first fix passes the 900 ms check and the subtraction below
    // cannot overflow.
    long timeDifferenceMillis = geoLocation.getElapsedRealtimeMillis() - this.lastAcceptedTimeMillis;
    // A gap of exactly 900 ms is kept. Fixes dropped by this or the checks below never move
    // lastAcceptedTimeMillis.
    if (timeDifferenceMillis < 900) {
      return true;
    }
    // Check for conditions to ignore inputs.
    if (this.ignoreLocations) {
      return true;
    }
    // Drop fixes near this fixed coordinate for the affected vehicles.
    if (this.skipRegionFilter && Math.abs(location.e - 52.432109) < 0.01 && Math.abs(location.f - 10.797449) < 0.01) {
      return true;
    }
    if (this.ignoreAccuracy) {
      // Input accuracy is not trusted for these head units, so it is cleared.
      location.c = Float.NaN;
    }

    boolean rejected = super.accept(location);

    // Broadcasts speeds to vehicle listeners.
    if ((this.vehicleFlags & 128) != 0 && (this.vehicleFlags & 80) != 0) {
      // Speed is sent for fixes the base filter rejected, but for kept fixes only when w is unset.
      if (geoLocation.hasSpeed() && (rejected || !location.w)) {
        d_2 fixListener = this.listener;
        if (fixListener != null) {
          fixListener.a(
              new f_2(
                  geoLocation.f,
                  geoLocation.getSpeed(),
                  com.google.android.libraries.navigation.internal.et.c_2.b * geoLocation.getSpeed()
                      + com.google.android.libraries.navigation.internal.et.c_2.a * 2.0));
        }
      }
    }

    // Only kept fixes advance the timestamp, so the 900 ms spacing counts from the last kept fix,
    // not the last one seen.
    if (!rejected) {
      // Remember when the last location passed the filter.
      this.lastAcceptedTimeMillis = geoLocation.getElapsedRealtimeMillis();
    }

    return rejected;
  }

  public final void onLocationUpdate(com.google.android.libraries.navigation.internal.bx.g_2 update) {
    setLocation(update.a, update.b, false);
  }

  /** Resets the filter and sets the workarounds that apply to the reported vehicle. */
  public void onVehicleInfo(com.google.android.libraries.navigation.internal.bx.k_2 vehicleInfo) {
    // Every workaround is cleared first so a new vehicle never inherits one. vehicleFlags is taken
    // from the report even when the early return below is taken.
    reset();
    this.ignoreAccuracy = false;
    this.ignoreLocations = false;
    this.skipRegionFilter = false;
    this.vehicleFlags = vehicleInfo.h;
    if (vehicleInfo.a) {
      String make = vehicleInfo.b;
      String model = vehicleInfo.c;
      String unit = vehicleInfo.f;
      String version = vehicleInfo.g;
      // unit and field d may be null; the checks below put the constant on the left.
      if (make == null || model == null || version == null) {
        return;
      }
      if (make.equals("Audi") && model.startsWith("37")
          && (version.startsWith("CLU6_MCM_AU_NAR") || version.startsWith("CLU7_MCM_AU_NAR"))) {
        this.ignoreAccuracy = true;
      }
      // The override applies only when the report carries no flags.
      if ("HYUNDAI".equals(make) && "TUCSON".equals(model) && "1.0".equals(version) && this.vehicleFlags == 0) {
        this.vehicleFlags = 177;
      }
      // With ignoreLocations set, accept drops every fix that passes the time check.
      if ("Mazda".equals(make) && "Connectivity Master Unit".equals(unit) && SUPPORTED_VERSIONS.contains(version)) {
        this.ignoreLocations = true;
      }
      if ("Volkswagen".equals(make) && "MIB3".equals(unit) && "2020".equals(vehicleInfo.d)) {
        this.skipRegionFilter = true;
      }
    }
  }

  public final void setFixListener(d_2 fixListener) {
    SensorFeature.LOCATION_DISPATCHER.a(true);
    this.listener = fixListener;
  }
}
