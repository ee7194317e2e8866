/*
 * Starts and stops GPS location updates together with a GNSS status monitor, and publishes the
 * results as events. start registers a listener that discards every fix for GPS-provider updates,
 * then starts the GpsStatusMonitor with the given sink. It counts as successful only when both
 * succeed, and it posts a LocationStatusEvent with that outcome. While the monitor runs, it calls
 * GnssStatusForwarder, which posts SatelliteStatusEvents on the same event sink. stop undoes both
 * registrations, and start may then be called again.
 */
package com.google.android.libraries.navigation.internal.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import com.google.android.libraries.navigation.internal.locationstatus.LocationStatusEvent;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.metrics.MetricTypes;
import com.google.android.libraries.navigation.internal.metrics.SensorMetrics;
import com.google.android.libraries.navigation.internal.platform.LocationService;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import com.google.android.libraries.navigation.internal.nq.a_2;
import com.google.android.libraries.navigation.internal.clock.Clock;

public final class GpsLocationProvider {

    private static final Logger2 LOG = Logger2.create(
            "com/google/android/libraries/navigation/internal/ey/ab");
    public final EventSink eventSink;
    private final GpsStatusMonitor gnssMonitor;
    private final LocationService locationManager;
    private LocationListener locationListener;

    public GpsLocationProvider(EventSink eventSink, LocationService locationManager,
                               Clock clock) {
        this.locationManager = locationManager;
        this.eventSink = eventSink;
        // The monitor is built without NMEA, so no NMEA listener is registered by this provider.
        this.gnssMonitor = new GpsStatusMonitor(new GnssStatusForwarder(), locationManager, clock,
                false);
    }

    /**
     * Stops GNSS status monitoring and removes the GPS location listener.
     */
    public void stop() {
        SensorFeature.LOCATION_SENSORS.setActive(true);
        // Read but not used.
        MetricTypes.TimerMetric timer = SensorMetrics.TIMER;

        gnssMonitor.stop();
        // The null check makes stop harmless to call twice or before start. Clearing the field
        // lets a later start register again.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
            locationListener = null;
        }
    }

    public boolean start(a_2 sink) {
        SensorFeature.LOCATION_SENSORS.setActive(true);
        // Read but not used.
        MetricTypes.TimerMetric timer = SensorMetrics.TIMER;

        // Repeated start calls reuse the existing registration instead of adding another listener.
        if (locationListener == null) {
            try {
                LocationListener nol = new NoOpLocationListener();
                // Requests GPS updates at least 998 ms apart with no minimum distance.
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, 998L, 0F, nol, null);
                // Set only after the request returns normally. If a RuntimeException is swallowed,
                // the field stays null, start returns false, and the next start retries.
                locationListener = nol;
            } catch (RuntimeException e) {
                // Ignore.
            }
        }

        // The monitor reports true when it is already started.
        boolean success = (gnssMonitor.start(sink) && locationListener != null);
        // Posted on every start call, including repeated ones, so listeners see the latest
        // outcome.
        eventSink.post(new LocationStatusEvent(success));

        return success;
    }

    /**
     * A LocationListener that does nothing.
     */
    public static final class NoOpLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
        }

        @Override
        public void onProviderEnabled(String s) {
        }

        @Override
        public void onProviderDisabled(String s) {
        }
    }

    public final class GnssStatusForwarder implements GpsStatusMonitor.StatusCallback {

        @Override
        public void onFix(int satelliteCount, int usedSatelliteCount, float p50Snr, float snr,
                boolean zeroFix) {
            // The monitor uses -1 for "no SNR" (empty list or no satellites), and clamping turns
            // that into 0.
            eventSink.post(new SatelliteStatusEvent(
                    satelliteCount,
                    usedSatelliteCount,
                    Math.max(0.0f, p50Snr),
                    Math.max(0.0f, snr),
                    zeroFix));
        }
    }
}
