/*
 * Feeds platform location fixes into the event bus from up to three provider listeners (gps,
 * network, passive), chosen by a ProviderPreference. start records the callback sink and starts
 * the providers only on a call made while stopped; setPreferredProviders restarts them at once if
 * running; stop removes every listener's updates. Each listener requests updates once and reports
 * its start status to the sink at most once in its lifetime. It drops fixes that arrive under 800
 * ms after the previous forwarded one and clamps stale fix times before posting a LocationValue.
 * The started flag, the cached looper and the sink are shared by all listeners.
 */
package com.google.android.libraries.navigation.internal.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.common.base.MoreObjects;
import com.google.android.libraries.navigation.internal.crash.ap;
import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.metricdefs.Configs;
import com.google.android.libraries.navigation.internal.metricdefs.MetricKeys;
import com.google.android.libraries.navigation.internal.metricdefs.Metrics;
import com.google.android.libraries.navigation.internal.nq.a_2;
import com.google.android.libraries.navigation.internal.platform.LocationService;
import app.navigation.LocationEventType;
import app.navigation.OffsetUtil;
import app.navigation.ProviderStatus;
import com.google.android.libraries.navigation.internal.clock.Clock;

import java.util.List;

public final class LocationSensorProvider implements LocationSource {
  public static final Logger2 LOG = Logger2.create("com/google/android/libraries/navigation/internal/ey/b");
  private ProviderPreference preferredProviders;
  /**
   * Sink for start status and metrics; replaced on each start call, even when already started, and
   * null before the first start.
   */
  public a_2 eventSink;

  public LocationSensorProvider(EventSink eventBus, LocationService locationManager, Clock clock) {
    this.looper = null;
    this.started = false;
    this.preferredProviders = ProviderPreference.GPS_AND_NETWORK;
    this.gpsListener = new ProviderListener("gps", ProviderStatus.GPS_STARTED);
    this.networkListener = new ProviderListener("network", ProviderStatus.NETWORK_STARTED);
    this.passiveListener = new ProviderListener("passive", ProviderStatus.PASSIVE_STARTED);
    this.eventBus = eventBus;
    this.locationManager = locationManager;
    this.clock = clock;
  }

  public final EventSink eventBus;
  public final LocationService locationManager;
  public final Clock clock;
  /**
   * Looper captured by the first startProviders call and reused for all later update requests, so
   * every listener is called back on that thread.
   */
  private Looper looper;
  /**
   * True between a start that ran startProviders and the next stop; guards against both double
   * start and double stop.
   */
  private boolean started;
  private final ProviderListener gpsListener;
  private final ProviderListener networkListener;
  private final ProviderListener passiveListener;
  /**
   * Per-provider LocationListener that tracks whether updates are requested and filters each fix
   * before forwarding it.
   */
  public final class ProviderListener implements LocationListener {
    private final String provider;
    private final ProviderStatus statusEvent;
    /**
     * True while this listener holds an update request; startUpdates acts only when it is false
     * and stopUpdates only when it is true.
     */
    private boolean requested;
    /**
     * Set after the first status report and never cleared, so a stop and restart does not report
     * the provider status again.
     */
    private boolean reported;
    private long lastFixTime;

    public ProviderListener(String provider, ProviderStatus statusEvent) {
      // Starts far in the past so the first fix always passes the 800 ms gap check in
      // onLocationChanged.
      this.lastFixTime = -4611686018427387904L;
      this.provider = provider;
      this.statusEvent = statusEvent;
    }

    /**
     * Removes updates only if requested; a SecurityException is swallowed and the flag is still
     * cleared, so a later startUpdates will request again.
     */
    public final void stopUpdates() {
      if (this.requested) {
        try {
          LocationSensorProvider.this.locationManager.removeUpdates(this);
          Metrics.Definition definition = Configs.DEFINITION;
        } catch (SecurityException exception) {
        }
      }

      this.requested = false;
    }

    /**
     * Does nothing while already requested. The provider must appear in the service's provider
     * list; a null list or a missing provider counts as a failed start.
     */
    public final void startUpdates(Looper looper) {
      if (!this.requested) {
        List<String> availableProviders = LocationSensorProvider.this.locationManager.getProviders();
        boolean success = false;
        if (availableProviders != null && availableProviders.contains(this.provider)) {
          try {
            // Asks for fixes at most every 900 ms with no minimum distance, delivered on the given
            // looper; requested is set only if this call does not throw.
            LocationSensorProvider.this.locationManager.requestUpdates(this.provider, 900L, 0.0F, this, looper);
            this.requested = true;
            Metrics.Definition definition = Configs.DEFINITION;
            success = true;
          } catch (SecurityException exception) {
            this.requested = false;
          }

          // success is still false here when requestUpdates threw a SecurityException.
          if (!this.reported) {
            OffsetUtil.recordWithOffset(LocationSensorProvider.this.eventSink, this.statusEvent, success);
            this.reported = true;
          }

        } else {
          this.requested = false;
          if (!this.reported) {
            OffsetUtil.recordWithOffset(LocationSensorProvider.this.eventSink, this.statusEvent, false);
            this.reported = true;
          }

        }
      }
    }

    public final void onLocationChanged(Location location) {
      if (location != null) {
        long now = LocationSensorProvider.this.clock.elapsedRealtimeNanos();
        // Gap in milliseconds since the last forwarded fix; for example, a fix 600 ms after the
        // previous one is dropped, while one 900 ms later passes.
        if ((now - this.lastFixTime) / 1000000L >= 800L) {
          long locationElapsedNanos = location.getElapsedRealtimeNanos();
          // Example: with now at 10,000 ms and a fix stamped 9,200 ms, the fix time is raised to
          // 9,500 ms and a LAGGY_LOCATION_TIME_HOISTED event is counted.
          long earliestAllowed = now - 500000000L;
          // Fixes older than 500 ms are moved up to that limit and counted.
          if (locationElapsedNanos < earliestAllowed) {
            location.setElapsedRealtimeNanos(earliestAllowed);
            a_2 callbackSink = LocationSensorProvider.this.eventSink;
            if (callbackSink != null) {
              ap map = (ap) callbackSink.a(MetricKeys.SENSOR_EVENTS);
              map.b(LocationEventType.LAGGY_LOCATION_TIME_HOISTED.code);
            }
          }

          // lastFixTime moves only for fixes that passed the gap check, so dropped fixes do not
          // push the window forward.
          LocationSensorProvider.this.eventBus.post(LocationValue.of(location));
          this.lastFixTime = now;
        }
      }
    }

    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public final void onProviderDisabled(String provider) {
    }

    public final void onProviderEnabled(String provider) {
    }

    public final String toString() {
      return MoreObjects.toStringHelper(this).add("provider", this.provider).add("updatesActive", this.requested).toString();
    }
  }

  /**
   * The first call must run on a thread with a Looper, since new Handler() binds to the calling
   * thread's looper. Starts the listeners for the chosen preference and stops the others, so
   * calling it again after a preference change switches providers in place.
   */
  private void startProviders() {
    SensorFeature.LOCATION_SENSORS.check(true);
    if (this.looper == null) {
      this.looper = (new Handler()).getLooper();
    }

    // Ordinal 0 uses passive only, 1 gps only, and 2 gps plus network; any other ordinal leaves
    // all listeners as they are.
    switch(this.preferredProviders.ordinal()) {
    case 0:
      this.passiveListener.startUpdates(this.looper);
      this.gpsListener.stopUpdates();
      this.networkListener.stopUpdates();
      break;
    case 1:
      this.gpsListener.startUpdates(this.looper);
      this.networkListener.stopUpdates();
      this.passiveListener.stopUpdates();
      break;
    case 2:
      this.gpsListener.startUpdates(this.looper);
      this.networkListener.startUpdates(this.looper);
      this.passiveListener.stopUpdates();
      break;
    default:
      break;
    }

  }

  /**
   * Acts only if started; stopUpdates then skips any listener without an active request.
   */
  @Override
  public final void stop() {
    Metrics.Definition definition = Configs.DEFINITION;
    SensorFeature.LOCATION_SENSORS.check(true);
    if (this.started) {
      this.passiveListener.stopUpdates();
      this.gpsListener.stopUpdates();
      this.networkListener.stopUpdates();
      this.started = false;
    }
  }

  @Override
  public final void setPreferredProviders(ProviderPreference preferredProviders) {
    // Applies at once only while started; otherwise the next start() starts the providers.
    this.preferredProviders = preferredProviders;
    if (this.started) {
      this.startProviders();
    }
  }

  /**
   * The sink is always replaced, but the preference is taken and providers started only when not
   * already started; setPreferredProviders changes providers while running.
   */
  @Override
  public final void start(ProviderPreference preferredProviders, a_2 callbackSink) {
    this.eventSink = callbackSink;
    Metrics.Definition definition = Configs.DEFINITION;
    if (!this.started) {
      this.preferredProviders = preferredProviders;
      this.startProviders();
      this.started = true;
    }
  }

  @Override
  public final boolean isSupported() {
    return true;
  }

  public final String toString() {
    return MoreObjects.toStringHelper(this).add("isStarted", this.started).add("preferredProviders", this.preferredProviders).add("gps", this.gpsListener.toString()).add("network", this.networkListener.toString()).add("passive", this.passiveListener.toString()).toString();
  }
}
