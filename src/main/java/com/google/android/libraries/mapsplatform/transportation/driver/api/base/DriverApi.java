/*
 * Sets up the driver SDK's shared services when constructed and releases them in close. The
 * constructor stores the channel and logger, starts zzds, installs crash reporting and posts
 * lifecycle-observer registration to the main thread. It then gives the logger to each queued
 * LoggerCallback and starts an asynchronous chain: a first future from zzeb, then
 * PackageNameFunction, then ApiInitCallback, which calls onInitialized on success. close releases
 * the channel and zzds, then posts removal of both lifecycle observers to the main thread.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.transportation_driver.zzagu;
import com.google.android.gms.internal.transportation_driver.RpcChannel;
import com.google.android.gms.internal.transportation_driver.zzcm;
import com.google.android.gms.internal.transportation_driver.zzdn;
import com.google.android.gms.internal.transportation_driver.zzds;
import com.google.android.gms.internal.transportation_driver.zzeb;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.HostAppLifecycleObserver;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.GnssLogConfig;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.GnssLoggingController;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.DriverAppLifecycleObserver;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter;
import com.google.android.libraries.navigation.NavigationApi;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Base class implementation for the Driver API. */
public class DriverApi {
  public static final int DEFAULT_FLAGS = 0;

  private static final String LOG_TAG = "DriverApi";

  /**
   * Callbacks that receive the logger once the API is constructed.
   *
   * @see DriverApi#onInitialized
   */
  @NonNull
  protected static final List<LoggerCallback> pendingInitializers = new CopyOnWriteArrayList<>();

  /**
   * Passed to each GnssLoggingController that createLocationTracker starts, and removed from the
   * process lifecycle in close.
   */
  private final HostAppLifecycleObserver hostAppLifecycleObserver =
      new HostAppLifecycleObserver();

  private final zzds sessionManager;

  private final DriverAppLifecycleObserver appLifecycleObserver;

  private final RpcChannel grpcChannel;

  @NonNull protected final Logger logger;

  /** GNSS location tracker. */
  protected GnssLoggingController locationTracker;

  /** Receives the logger once an API instance exists. */
  public interface LoggerCallback {
    void accept(@NonNull Logger logger);
  }

  @Deprecated
  public interface FleetEngineConfig {
    @NonNull
    String fleetEngineServiceEndpoint();
  }

  public DriverApi(RpcChannel grpcChannel, Context context, @NonNull Logger logger) {
    this.grpcChannel = grpcChannel;
    this.logger = logger;
    this.appLifecycleObserver = new DriverAppLifecycleObserver(logger);
    sessionManager = new zzds(context, zzdn.DRIVER, "4.4.0");
    sessionManager.zzh();
    CrashReporter.install(context, "4.4.0", sessionManager);
    zzcm.zzb(4, "4.4.0", NavigationApi.getNavSDKVersion());

    // Observe the app lifecycle on the main thread.
    new Handler(Looper.getMainLooper()).post(new AddLifecycleObserverRunnable(appLifecycleObserver));

    // Callbacks queued before construction receive this instance's logger and are then cleared, so
    // each runs once. CopyOnWriteArrayList iterates a snapshot, so an add during the loop cannot
    // throw; such a callback is then cleared without running.
    for (LoggerCallback initializedCallback : pendingInitializers) {
      initializedCallback.accept(logger);
    }
    pendingInitializers.clear();

    // An IllegalStateException from zzeb.zzh is swallowed so that construction continues.
    try {
      zzeb.zzh(context);
    } catch (IllegalStateException e) {
      // Ignored.
    }
    // If zzeb.zzc returns null, this step succeeds at once. A RuntimeException becomes a failed
    // future instead of escaping the constructor; the chain then skips PackageNameFunction and
    // ApiInitCallback drops the failure.
    ListenableFuture<Void> phenotypeFuture;
    try {
      zzeb phenotype = zzeb.zzc(context);
      if (phenotype == null) {
        phenotypeFuture = Futures.immediateVoidFuture();
      } else {
        phenotypeFuture = phenotype.zzd().zzc(
            zzagu.zza(context), 1,
            new String[]{"CABRIO_DRIVER"}, null);
      }
    } catch (RuntimeException e) {
      phenotypeFuture = Futures.immediateFailedFuture(e);
    }

    // directExecutor runs each later step on the thread that completes the previous future. When
    // the futures are already done, that is inside this constructor, so onInitialized may run
    // before a subclass constructor finishes.
    ListenableFuture<Void> initializedFuture = Futures.transformAsync(
        phenotypeFuture,
        new PackageNameFunction(context), MoreExecutors.directExecutor());
    Futures.addCallback(initializedFuture,
        new ApiInitCallback(this, context), MoreExecutors.directExecutor());
  }

  /**
   * Static, so it can be called before any instance exists; it only forwards the flag to zzds.zzf.
   */
  public static void setAbnormalTerminationReportingEnabled(boolean enabled) {
    zzds.zzf(enabled);
  }

  /**
   * No-op hook that ApiInitCallback calls with a weak reference to the constructor's context, only
   * when the initialization chain succeeds.
   */
  public void onInitialized(@NonNull WeakReference<Context> appContext) {
  }

  /**
   * Creates a new instance of a {@link GnssLoggingController}.
   *
   * @param context application context
   * @param gnssLogConfig the configuration for the new instance.
   * @return the new instance of GnssLoggingController.
   */
  public final GnssLoggingController createLocationTracker(
      Context context, GnssLogConfig gnssLogConfig) {
    // Each call starts a new controller that shares this instance's hostAppLifecycleObserver; the
    // result is returned, not stored in locationTracker.
    return GnssLoggingController.start(
        context,
        gnssLogConfig,
        hostAppLifecycleObserver);
  }

  /** Cleans up underlying resources. Client should call this method to clean up its resources. */
  public void close() {
    // A failure to close the channel is only logged, so the cleanup below still runs.
    try {
      grpcChannel.close();
    } catch (Exception e) {
      Log.e(LOG_TAG, "Error closing grpc channel: " + e.toString());
    }
    sessionManager.zzi();
    // Both posts go in order to the same main Looper, so the add posted by the constructor runs
    // before this removal. Removing an observer that was never added does nothing.
    new Handler(Looper.getMainLooper())
        .post(
            () -> {
              Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
              lifecycle.removeObserver(appLifecycleObserver);
              lifecycle.removeObserver(hostAppLifecycleObserver);
            });
  }
}
