/*
 * Collects the latest road-snapped, raw and snapped locations plus navigator route, rerouting,
 * arrival, traffic and remaining time or distance events, and turns them into periodic updates
 * sent through a StatusSource. Sending happens on a dedicated handler thread: zzs starts
 * reporting, zzw posts a tick, and each tick reschedules itself while reporting is on, builds a
 * tracking record, asks the subclass for a request via zzb and sends it in zzx. A connectivity
 * failure stretches the interval by 10% up to one minute, and a later success restores the
 * configured interval. Route, destination and traffic state is guarded by zzc, remaining time by
 * zzb and navigation status by zzd, so subclasses should lock the same objects when reading it.
 * zzf undoes the registrations once.
 */
package com.google.android.gms.internal.transportation_driver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.common.base.Preconditions;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.navigation.ArrivalEvent;
import com.google.android.libraries.navigation.NavigationTrafficData;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;
import com.google.android.libraries.navigation.RouteSegment;
import com.google.android.libraries.navigation.TimeAndDistance;
import com.google.android.libraries.navigation.Waypoint;

import map.options.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Base class for handling location updates to the backend. */
public abstract class zzbf
    implements RoadSnappedLocationProvider.LocationListener,
        Navigator.TrafficUpdatedListener,
        Navigator.ArrivalListener,
        Navigator.RouteChangedListener,
        Navigator.RemainingTimeOrDistanceChangedListener,
        Navigator.ReroutingListener,
        zzbg,
        zzbh,
        zzbi {
  /**
   * Upper bound of 60000 ms for the interval grown after connectivity failures.
   */
  private static final long zzp = TimeUnit.MINUTES.toMillis(1);

  /**
   * Receives every non-empty update through applyUpdate and is reset by zzf.
   */
  private final StatusSource zzx;
  /** Indicates if the handler started reporting. */
  private final AtomicBoolean zzr = new AtomicBoolean(false);
  /**
   * Consecutive same-fix count from the last tracking record, handed to zzy with each raw location
   * while reporting.
   */
  private final AtomicInteger zzs = new AtomicInteger(0);
  /**
   * Latest road-snapped location from onLocationChanged; zzu holds the latest raw location and zzv
   * the latest snapped one set by zzq.
   */
  private final AtomicReference zzt = new AtomicReference<>();
  private final AtomicReference zzu = new AtomicReference<>();
  private final AtomicReference zzv = new AtomicReference<>();

  /**
   * Set once by zzf so that its teardown runs a single time.
   */
  private final AtomicBoolean zzw = new AtomicBoolean(false);

  private final LocationRecordBuilder zzE = new LocationRecordBuilder();

  protected final zzaen zza = zzaeo.zzd();

  protected final String zze;
  protected final String zzf;
  /**
   * Application context on which the battery receiver is registered and later unregistered.
   */
  protected final Context zzg;

  /**
   * Destination waypoint request rebuilt on route change, null without a segment or a destination
   * position; guarded by zzc.
   */
  protected zzafx zzj;
  /**
   * Last remaining time and distance recorded by zzr; guarded by zzb.
   */
  protected TimeAndDistance zzh;
  protected NavigationTrafficData zzn;
  /**
   * Current route path as converted points; guarded by zzc together with zzj and zzn.
   */
  protected zzoe zzi;

  /**
   * Mode set through zzv; a change forces an immediate tick.
   */
  protected int zzo = 2;
  protected zzaff zzl = zzaff.UNKNOWN_NAVIGATION_STATUS;
  /**
   * Arrival and off-route only send right away when the new status zzl differs from this value.
   */
  protected zzaff zzm = zzaff.UNKNOWN_NAVIGATION_STATUS;

  /**
   * Interval in use, volatile because the handler thread reads it while zzp, zzl and the failure
   * path write it; it starts at 10000 ms.
   */
  private volatile long zzH = 10000L;
  /**
   * Configured interval; zzH returns to it after a successful send or a reset.
   */
  private long zzI = zzH;
  private final zzbj zzy;
  /**
   * Attempt count since the last success, shown in the connectivity error message.
   */
  private int zzG;
  private final Handler zzJ;
  private final HandlerThread zzz;
  private final Navigator zzq;
  private final RoadSnappedLocationProvider zzB;
  private final DriverContext.StatusListener zzC;
  private final LocationManager zzA;
  private final BroadcastReceiver zzD;
  /**
   * Source of GNSS records and locations; null until zzn is called.
   */
  protected com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.RecordSource zzk;
  private final Logger zzF;

  protected final Object zzc = new Object();
  protected final Object zzb = new Object();
  protected final Object zzd = new Object();

  /**
   * Starts the handler thread, registers for battery broadcasts and, when a navigator is given,
   * listens to its route, rerouting, remaining time or distance, arrival and traffic events.
   *
   * @param navigator navigator to listen to, may be null
   * @param statusListener where to log error and status messages
   */
  public zzbf(
      StatusSource statusSource,
      String vehicleId,
      String tripId,
      Navigator navigator,
      RoadSnappedLocationProvider roadSnappedProvider,
      DriverContext.StatusListener statusListener,
      Context context,
      Logger logger) {
    // Only statusSource is checked; a null one throws NullPointerException here.
    this.zzx = Preconditions.checkNotNull(statusSource);
    this.zze = vehicleId;
    this.zzf = tripId;
    this.zzq = navigator;
    this.zzB = roadSnappedProvider;
    this.zzC = statusListener;
    this.zzg = context.getApplicationContext();
    this.zzF = logger;

    // May be null, so each tick checks it before asking whether GPS is enabled.
    this.zzA = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

    this.zzz =
        new HandlerThread(
            "com.google.android.libraries.mapsplatform.transportation.driver.internal.base."
                + "FleetEngineEventHandler");
    // HandlerThread.getLooper returns null for a thread that was never started, so start must
    // precede creating the handler.
    zzz.start();
    zzz.setPriority(Thread.MAX_PRIORITY);
    this.zzJ = new Handler(zzz.getLooper());
    this.zzD = new zzbe(this);

    IntentFilter batteryFilter = new IntentFilter();
    batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
    batteryFilter.addAction(Intent.ACTION_BATTERY_LOW);
    zzg.registerReceiver(zzD, batteryFilter);

    // zzbj receives this object in all three argument positions.
    this.zzy = new zzbj(this, this, this);

    // Without a navigator no listeners are added, and zzf skips removing them.
    if (navigator != null) {
      navigator.addRouteChangedListener(this);
      navigator.addReroutingListener(this);
      // Asks for a callback on every change of at least 1 second or 1 meter.
      navigator.addRemainingTimeOrDistanceChangedListener(/* time= */ 1, /* distance= */ 1, this);
      navigator.addArrivalListener(this);
      navigator.addTrafficUpdatedListener(this);
    }
  }

  private final void zzw(long delayMs) {
    // Drops any queued tick first, so at most one tick is pending and a new delay replaces the old
    // one.
    zzJ.removeCallbacksAndMessages(null);
    zzJ.postDelayed(
        new Runnable() {
          @Override
          public void run() {
            // Ticks must run on the handler thread, where zzx also checks this.
            Preconditions.checkState(zzz.getId() == Thread.currentThread().getId());
            // The next tick is posted before sending, so a slow or failing send does not stop the
            // cycle; it uses zzH as it was before this send.
            if (zzr.get()) {
              zzw(zzH);
            }
            boolean gpsEnabled =
                zzA != null && zzA.isProviderEnabled(LocationManager.GPS_PROVIDER);

            LocationSnapshot locationState =
                zzE.buildTrackingRecord(
                    (Location) zzt.get(),
                    (Location) zzu.get(),
                    (Location) zzv.get(),
                    gpsEnabled);
            // Stored for the next raw location notification to zzy.
            zzs.set(locationState.getConsecutiveSameFixCount().getValue());
            zzx(locationState);
          }
        },
        delayMs);
    // zzy is told on every scheduling call, from whatever thread called zzw.
    zzy.zzb();
  }

  private final void zzx(LocationSnapshot locationState) {
    Preconditions.checkState(zzz.getId() == Thread.currentThread().getId());

    ProtoEnvelope request = zzb(locationState);
    Metadata metadata = request.getOptions();
    // A request with no option fields is skipped entirely: no send, no callbacks and no change to
    // zzG.
    if (metadata.getFields().isEmpty()) {
      return;
    }

    try {
      // Counted before sending so the failure message includes this attempt.
      zzG++;
      zzx.applyUpdate(request.getPayload(), metadata, zzH);
      zzh(request);
      zzG = 0;

      zzi("Successful update.");
      // After backoff, zzl puts zzH back to zzI and reposts the tick, replacing the one already
      // queued at the longer interval.
      if (zzH > zzI) {
        zzl();
      }
    } catch (zzamk e) {
      DriverContext.StatusListener.StatusCode statusCode;
      DriverContext.StatusListener.StatusLevel level;
      String details;
      // Vehicle-not-found and permission-denied errors are reported without changing the interval.
      if (zzami.zzf.zza().equals(e.zzb().zza())) {
        statusCode = DriverContext.StatusListener.StatusCode.VEHICLE_NOT_FOUND;
        level = DriverContext.StatusListener.StatusLevel.ERROR;
        details = "Vehicle not found.";
      } else if (zzami.zzh.zza().equals(e.zzb().zza())) {
        statusCode = DriverContext.StatusListener.StatusCode.PERMISSION_DENIED;
        level = DriverContext.StatusListener.StatusLevel.ERROR;
        details = "Permission denied.";
      } else {
        // Grows by 10% per failure: 10000 becomes 11000, then 12100; from 55000 one failure gives
        // 60500, clamped to 60000. The tick already queued keeps the old delay, so the new one
        // applies from the following tick.
        zzH = (int) (1.1 * zzH);
        if (zzH > zzp) {
          zzH = zzp;
        }
        zzy.zzf(zzH);
        statusCode = DriverContext.StatusListener.StatusCode.BACKEND_CONNECTIVITY_ERROR;
        level = DriverContext.StatusListener.StatusLevel.ERROR;
        details = "Backend connectivity issue. Attempt: " + zzG;
      }
      zzj(
          level,
          statusCode,
          details);
      // The subclass learns of the failed request after the status is reported.
      zzg(request);
    } catch (Exception e) {
      // Any other exception is logged as a warning, then reported as an unknown error.
      zzk("Failed update: " + e.toString());
      DriverContext.StatusListener.StatusCode statusCode =
          DriverContext.StatusListener.StatusCode.UNKNOWN_ERROR;
      zzj(
          DriverContext.StatusListener.StatusLevel.ERROR,
          statusCode,
          "Unknown error.");
      zzg(request);
    } catch (Error e) {
      // Errors still give the subclass its failure callback before propagating.
      zzg(request);
      throw e;
    }
  }

  @Override
  public final void onArrival(ArrivalEvent arrivalEvent) {
    synchronized (zzd) {
      zzo(zzaff.ARRIVED_AT_DESTINATION);
      // Sends at once only while reporting and when the status differs from zzm.
      if (zzl != zzm && zzr.get()) {
        zzw(0L);
      }
    }
  }

  @Override
  public final void onLocationChanged(Location location) {
    zzF.logLocationChanged();
    this.zzt.set(location);

    if (this.zzr.get()) {
      // zzy is only notified while reporting.
      this.zzy.zza();
    }
  }

  @Override
  public final void onRawLocationUpdate(Location location) {
    this.zzu.set(location);

    if (zzr.get()) {
      // Passes the raw location, the road-snapped one and the repeat count from the last tick.
      this.zzy.zzc(
          (Location) zzu.get(), (Location) zzt.get(), zzs.get());
    }

    // Each raw update without running guidance sets the status to NO_GUIDANCE.
    if (!zzq.isGuidanceRunning()) {
      synchronized (zzd) {
        zzo(zzaff.NO_GUIDANCE);
      }
    }
  }

  @Override
  public final void onRemainingTimeOrDistanceChanged() {
    synchronized (zzb) {
      zzr(zzq.getCurrentTimeAndDistance());
    }
  }

  @Override
  public final void onReroutingRequestedByOffRoute() {
    synchronized (zzd) {
      zzo(zzaff.OFF_ROUTE);
      if (zzl != zzm && zzr.get()) {
        zzw(0L);
      }
    }
  }

  @Override
  public final void onRouteChanged() {
    // Order matters: status and remaining time are updated before the route snapshot, and the
    // immediate send comes last so it sees all three.
    if (zzr.get()) {
      zzy.zzd();
    }

    synchronized (zzd) {
      zzo(zzaff.ENROUTE_TO_DESTINATION);
    }
    synchronized (zzb) {
      zzr(zzq.getCurrentTimeAndDistance());
      if (zzh != null) {
        zzF.logRouteChanged(zzh.getSeconds());
      }
    }
    synchronized (zzc) {
      RouteSegment currentSegment = zzq.getCurrentRouteSegment();
      // With no segment, path, destination and traffic are cleared and the method returns, so no
      // immediate send follows.
      if (currentSegment == null) {
        zzi = null;
        zzj = null;
        zzn = null;
        return;
      }

      zzn = currentSegment.getTrafficData();

      // Each route point is rebuilt as a zznt from the zznk.zzb values of its latitude and
      // longitude, keeping route order.
      List path = new ArrayList<>(currentSegment.getLatLngs().size());
      for (LatLng latLng : currentSegment.getLatLngs()) {
        path.add(
            new zznt(
                    zznk.zzb(latLng.latitude),
                    zznk.zzb(latLng.longitude))
                .zzc());
      }
      zzi = new zzoe(path);

      Waypoint destinationWaypoint = currentSegment.getDestinationWaypoint();
      // A missing waypoint or position leaves zzj null.
      LatLng destination = destinationWaypoint != null ? destinationWaypoint.getPosition() : null;
      if (destination == null) {
        zzj = null;
      } else {
        zzach destinationBuilder = zzaci.zzf();

        destinationBuilder.zza(destination.latitude);
        destinationBuilder.zzb(destination.longitude);

        zzaci point = (zzaci) destinationBuilder.zzn();
        zzafn waypoint = zzafo.zze();
        waypoint.zzb(point);

        String placeId = destinationWaypoint.getPlaceId();
        // The place ID is only set when the waypoint has one.
        if (placeId != null) {
          waypoint.zza(placeId);
        }

        zzafw request = zzafx.zze();
        request.zza(waypoint);
        zzj = (zzafx) request.zzn();
      }
    }

    // Send an update right away after a route change.
    if (zzr.get()) {
      zzw(0L);
    }
  }

  @Override
  public final void onTrafficUpdated() {
    synchronized (zzc) {
      RouteSegment currentSegment = zzq.getCurrentRouteSegment();
      // Only traffic is refreshed; path and destination keep their last values.
      zzn = currentSegment != null ? currentSegment.getTrafficData() : null;
    }
  }

  /**
   * Builds the latest update request for dispatch by the handler.
   *
   * @param locationState current location state
   * @return the latest update request for dispatch
   */
  public abstract ProtoEnvelope zzb(LocationSnapshot locationState);

  /**
   * May exceed the configured interval while backing off.
   */
  public final long zza() {
    return zzH;
  }

  public final com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.GnssRecord zzc() {
    // Returns null until a source is set through zzn.
    return zzk == null ? null : zzk.takeRecord();
  }

  public final zzael zzd() {
    return zzk == null ? null : zzk.takeLocation();
  }

  /** Stops the handler and frees its thread resources. Idempotent. */
  public final void zzf() {
    // compareAndSet makes later calls return without doing anything.
    if (zzw.compareAndSet(false, true)) {
      zzg.unregisterReceiver(zzD);

      if (zzq != null) {
        zzq.removeRouteChangedListener(this);
        zzq.removeReroutingListener(this);
        zzq.removeRemainingTimeOrDistanceChangedListener(this);
        zzq.removeArrivalListener(this);
        zzq.removeTrafficUpdatedListener(this);
      }

      zzx.reset();
      // Quitting the looper discards queued ticks, so none run after teardown.
      zzz.quit();
    }
  }

  /**
   * Called when an update fails.
   *
   * @param update the request that failed
   */
  public abstract void zzg(ProtoEnvelope update);

  /**
   * Called when an update is applied successfully.
   *
   * @param update the request that was applied
   */
  public abstract void zzh(ProtoEnvelope update);

  /** Logs a status message to the status listener. */
  public final void zzi(String message) {
    zzj(
        DriverContext.StatusListener.StatusLevel.DEBUG,
        DriverContext.StatusListener.StatusCode.DEFAULT,
        message);
  }

  /**
   * Log status update to the status listener.
   *
   * @param level status level
   * @param statusCode status code
   * @param message status message
   */
  public final void zzj(
      DriverContext.StatusListener.StatusLevel level,
      DriverContext.StatusListener.StatusCode statusCode,
      String message) {
    // Without a listener, status messages are dropped.
    if (zzC != null) {
      zzC.updateStatus(level, statusCode, message);
    }
  }

  /** Logs a warning message to the status listener. */
  @Override
  public final void zzk(String message) {
    zzj(
        DriverContext.StatusListener.StatusLevel.WARNING,
        DriverContext.StatusListener.StatusCode.DEFAULT,
        message);
  }

  @Override
  public final synchronized void zzl() {
    zzF.logFleetEngineHandlerReset();
    zzH = zzI;
    zzw(zzH);
  }

  @Override
  public final synchronized void zzm() {
    zzF.logNavReset();
    try {
      // A RuntimeException here is reported as a service error instead of propagating.
      zzB.resetFreeNav();
    } catch (RuntimeException e) {
      zzF.logNavResetError();
      zzj(
          DriverContext.StatusListener.StatusLevel.ERROR,
          DriverContext.StatusListener.StatusCode.SERVICE_ERROR,
          "Failed to reset nav as a background service.");
    }
  }

  public final void zzn(
      com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.RecordSource source) {
    this.zzk = source;
  }

  /**
   * Only real changes are stored and logged; callers in this class hold zzd.
   */
  public final void zzo(zzaff state) {
    if (zzl != state) {
      zzl = state;
      zzF.logNavigationStatusChanged(zzl);
    }
  }

  public void zzv(int mode) {
    // A new mode triggers a tick at once, without checking whether reporting is on.
    if (zzo != mode) {
      zzo = mode;
      zzw(0L);
    }
  }

  /**
   * Sets the backend reporting interval. Subsequent workflow interval updates will use the
   * interval.
   *
   * @param currentInterval the current interval of reporting
   * @param timeUnit the timeunit of the interval
   */
  public final void zzp(long currentInterval, TimeUnit timeUnit) {
    long nextIntervalMs = timeUnit.toMillis(currentInterval);

    // Compared before clamping, so asking again for 500 ms sees 500 against 1000 and warns again.
    if (nextIntervalMs == zzI) {
      return;
    }

    zzI = nextIntervalMs;

    // Intervals under one second are raised: 200 ms becomes 1000 ms with a warning.
    if (zzI < 1000) {
      zzI = 1000;
      zzk(String.format("Reporting interval is too short. Using %d ms.", zzI));
    }

    // Any backoff is dropped in favour of the new interval.
    zzH = zzI;

    zzy.zzf(zzH);

    // Restarting with zzt then zzs posts an immediate tick that schedules the next one with the
    // new interval; zzs does not throw because zzt just cleared the flag.
    if (zzr.get()) {
      zzt();
      zzs();
    }
  }

  /**
   * Sets value of snapped location.
   */
  public final void zzq(Location snappedLocation) {
    this.zzv.set(snappedLocation);
    // zzy is told of every snapped location, even when reporting is off.
    zzy.zze();
  }

  /**
   * Tracks latest remaining time update.
   *
   * @param remaining the time and distance remaining to the destination
   */
  public final void zzr(TimeAndDistance remaining) {
    // -1 stands for a missing value, and only changed parts are logged: from null to 300 s and
    // 2000 m both are logged, then to 300 s and 1900 m only distance.
    int lastTime = zzh == null ? -1 : zzh.getSeconds();
    int remainingTime = remaining == null ? -1 : remaining.getSeconds();
    if (lastTime != remainingTime) {
      zzF.logRemainingTimeUpdated(remainingTime);
    }

    int lastRemainingMeters = zzh == null ? -1 : zzh.getMeters();
    int remainingMeters = remaining == null ? -1 : remaining.getMeters();
    if (lastRemainingMeters != remainingMeters) {
      zzF.logRemainingDistanceUpdated(remainingMeters);
    }

    this.zzh = remaining;
  }

  /** Starts sending FleetEngine updates per the configured reporting interval. */
  public final void zzs() {
    // A second start without a stop throws IllegalStateException.
    boolean valid = zzr.compareAndSet(false, true);
    Preconditions.checkState(valid, "already started");
    zzi("start FleetEngineEventHandler updates");
    // The attempt count starts fresh with each start.
    zzG = 0;
    // The first update goes out at once rather than after an interval.
    zzw(0L);
  }

  /** Stops sending FleetEngine updates. */
  public final void zzt() {
    // Stopping when not started throws IllegalStateException.
    boolean valid = zzr.compareAndSet(true, false);
    Preconditions.checkState(valid, "already stopped");
    zzi("stop FleetEngineEventHandler updates");
    // Removes the queued tick; one already running sees the flag cleared and does not reschedule.
    zzJ.removeCallbacksAndMessages(null);
  }

  /**
   * Whether or not the handler started reporting.
   *
   * @return true if reporting to FleetEngine is started
   */
  @Override
  public final boolean zzu() {
    return zzr.get();
  }
}
