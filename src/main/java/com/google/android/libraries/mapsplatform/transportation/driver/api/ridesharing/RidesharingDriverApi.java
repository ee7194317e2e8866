package com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.common.base.Preconditions;

import com.google.android.gms.internal.transportation_driver.AuthInterceptor;
import com.google.android.gms.internal.transportation_driver.ChannelServiceClient;
import com.google.android.gms.internal.transportation_driver.Metadata;
import com.google.android.gms.internal.transportation_driver.MetadataBuilder;
import com.google.android.gms.internal.transportation_driver.RpcChannel;
import com.google.android.gms.internal.transportation_driver.TransactionIdListener;
import com.google.android.gms.internal.transportation_driver.zzagv;
import com.google.android.gms.internal.transportation_driver.zzbw;
import com.google.android.gms.internal.transportation_driver.zzbx;
import com.google.android.gms.internal.transportation_driver.zzcg;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.DriverApi;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.vehiclereporter.RidesharingVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.GnssLogConfig;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.GnssLogConfigBuilder;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.GnssLoggingController;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.DriverEventLogger;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.EventWriter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.ProtoEventLogger;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * This class is public and intended for use by client applications.
 *
 * <p>Entry-point to Ridesharing Driver SDK, granting access to driver APIs for the Ridesharing use
 * case.
 */
public final class RidesharingDriverApi extends DriverApi {
  /**
   * Singleton instance. {@code null} when does not exist. Will be created via {@link
   * #createInstance(DriverContext)} call, and terminated via {@link #clearInstance()} call.
   */
  private static volatile RidesharingDriverApi zze;

  /**
   * Creates a new instance and does not accept or place any restrictions on the thread on which the
   * instance is created.
   */
  public RidesharingDriverApi(
      DriverContext driverContext,
      RpcChannel rpcChannel,
      ExecutorService executorService,
      zzbx vehicleClient,
      Logger logger) {
    super(rpcChannel, driverContext.getApplication(), logger);

    // Keep the vehicle client in a holder that is released on shutdown.
    zzf = new zze(vehicleClient, executorService);

    // zzh must be assigned before zzg, because the reporter in zzg is built from it.
    zzh =
        new zzbw(
            vehicleClient,
            driverContext.getProviderId(),
            driverContext.getVehicleId(),
            driverContext.getNavigator(),
            driverContext.getRoadSnappedLocationProvider(),
            driverContext.getStatusListener(),
            driverContext.getApplication(),
            logger);
    // This is the reporter returned by getRidesharingVehicleReporter, and it shares zzh's
    // road-snapped location provider and logger.
    zzg =
        zzcg.zzb(
            zzh, driverContext.getRoadSnappedLocationProvider(), logger);
  }

  /** Deletes the instance of the SDK. */
  public static synchronized void clearInstance() {
    // The method synchronizes on the class monitor that createInstance locks, so clearing cannot
    // interleave with creation.
    try {
      zze(Logger::logRidesharingDriverApiClearInstance);
      // Clearing when no instance exists does nothing, so repeated calls are allowed.
      if (zze == null) {
        return;
      }
      // Shutdown runs before the field is cleared. If zzb throws, zze stays set and getInstance
      // still returns it.
      zze.close();

      zze = null;
    } catch (Error | RuntimeException e) {
      // Failures are reported before being rethrown.
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /**
   * Returns a singleton instance of the SDK, with the provided {@code driverContext} and the
   * non-optional parameters set.
   *
   * <p>Registers the new instance to a static field in {@code RidesharingDriverApi} and returns
   * it to caller.
   *
   * <p>DriverContext contains things like:
   *
   * <ul>
   *   <li>vehicleId
   *   <li>providerId
   * </ul>
   *
   * @throws IllegalStateException when there already exists an instance of this singleton.
   * @throws NullPointerException if {@code driverContext} is {@code null}.
   */
  @NonNull
  public static RidesharingDriverApi createInstance(@NonNull DriverContext driverContext) {
    try {
      // This is logged before the lock is taken. While no instance exists the callback is queued
      // in DriverApi.zza_3 instead of being run.
      zze(Logger::logRidesharingDriverApiCreateInstance);
      synchronized (RidesharingDriverApi.class) {
        // The existence check and the assignment below hold one lock, so two threads cannot both
        // create an instance.
        if (zze != null) {
          throw new IllegalStateException("RidesharingDriverApi already exists.");
        }

        // Checks {@code driverContext} for null.
        Preconditions.checkNotNull(driverContext);

        // One event logger per instance feeds the auth wrapper, the vehicle client and the
        // instance itself as its Logger.
        final DriverEventLogger
            eventLogger =
                new DriverEventLogger(
                    new EventWriter(new ProtoEventLogger(driverContext.getApplication()), null),
                    "4.4.0",
                    driverContext.getProviderId(),
                    driverContext.getApplication().getPackageName(),
                    driverContext.getVehicleId(),
                    null);

        final String providerId = driverContext.getProviderId();
        final String vehicleId = driverContext.getVehicleId();
        // Each instance gets its own single-thread scheduler, which the channel and the client
        // holder share.
        final ScheduledExecutorService scheduledExecutorService =
            Executors.newSingleThreadScheduledExecutor();
        final ChannelServiceClient channel =
            new ChannelServiceClient(
                driverContext.getFleetEngineServiceAddress(),
                driverContext.getProviderId(),
                scheduledExecutorService,
                new AuthInterceptor(driverContext.getAuthTokenFactory(), vehicleId, eventLogger),
                5);

        zzbx vehicleClient =
            new zzbx(
                channel,
                providerId,
                vehicleId,
                TransactionIdListener.create(driverContext.getNavigator()),
                eventLogger);

        // The field is assigned last inside the lock, so a partly built instance is never
        // published. Because it is volatile, unsynchronized readers see it.
        zze =
            new RidesharingDriverApi(
                driverContext,
                channel,
                scheduledExecutorService,
                vehicleClient,
                eventLogger);
      }

      return RidesharingDriverApi.zze;
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /** Returns the version of the Driver SDK. */
  @NonNull
  public static String getDriverSdkVersion() {
    zze(Logger::logRidesharingDriverApiGetDriverSdkVersion);
    // This must match the version string given to the event logger in createInstance.
    return "4.4.0";
  }

  /**
   * Gets the Driver API instance created by {@link #createInstance(DriverContext)}.
   *
   * @return the instance, or {@code null} if none exists.
   */
  public static RidesharingDriverApi getInstance() {
    try {
      zze(Logger::logRidesharingDriverApiGetInstance);
      // The read is not synchronized. It returns null before createInstance and after
      // clearInstance.
      return zze;
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /**
   * Invokes the logging callback with the instance's logger, or adds it to the shared callback
   * collection of {@link DriverApi} while no instance exists.
   */
  private static void zze(
      DriverApi.LoggerCallback callback) {
    // While no instance exists, callbacks pile up in the shared collection rather than being
    // invoked.
    final RidesharingDriverApi instance = zze;
    if (instance == null) {
      DriverApi.pendingInitializers.add(callback);
      return;
    }
    callback.accept(instance.logger);
  }

  /** Gets the {@code RidesharingVehicleReporter} for this {@link RidesharingDriverApi}. */
  @NonNull
  public RidesharingVehicleReporter getRidesharingVehicleReporter() {
    try {
      logger.logRidesharingDriverApiGetRidesharingVehicleReporter();
      return zzg;
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  @Override
  public final void close() {
    try {
      // The vehicle client reference is released first, then zzcg.zzc runs, then the base
      // shutdown.
      zzf.zza();
      zzcg.zzc();
      super.close();
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  @Override
  public final void onInitialized(@NonNull WeakReference<Context> context) {
    final Context ctx = context.get();
    // If the context has been collected or zzagv.zze() is false, the method returns early and zzc
    // is left untouched.
    if (ctx == null || !zzagv.zze()) {
      return;
    }
    GnssLogConfigBuilder configBuilder = GnssLogConfig.newBuilder();
    MetadataBuilder fieldFilterBuilder = Metadata.newBuilder();
    fieldFilterBuilder.setFields(zzagv.zzc().zzg());
    configBuilder.setFieldFilter(fieldFilterBuilder.build());
    configBuilder.setTimeMillis(zzagv.zzb());
    configBuilder.setDistanceMeters((float) zzagv.zza());
    configBuilder.setEnabled(zzagv.zzf());
    configBuilder.setInitialized(true);
    // zzc receives the result even when it is null. zzh only gets the tracker's value when the
    // result is non-null.
    GnssLoggingController tracker = createLocationTracker(ctx, (GnssLogConfig) configBuilder.zzn());
    locationTracker = tracker;
    if (tracker != null) {
      zzh.zzn(tracker.getRecordSource());
    }
  }

  private final zze zzf;

  private final zzbw zzh;
  private final RidesharingVehicleReporter zzg;
}
