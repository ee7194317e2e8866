/*
 * Builds the executors and loopers that the factories in this package hand out. Most methods ask
 * ThreadPoolFactory for the pool of one SensorFeature, passing the Lazy ExecutorProvider and the
 * Clock through, then wrap the pool with ListenableExecutors.listeningDecorator. A few return
 * results undecorated: the location-freshness and memory-monitor pools, and the
 * NETWORK_TTS_SYNTHESIS and GMM_PICKER executors taken straight from the ExecutorProvider. The
 * labeling and serial executors are constructed directly instead. obtainLooper picks a Looper from
 * a thread-bound source or from the LOCATION_SENSORS executor.
 */
package com.google.android.libraries.navigation.internal.threadpools;

import android.os.Looper;

import com.google.android.libraries.navigation.internal.clock.Clock;
import com.google.android.libraries.navigation.internal.common.Checks;
import com.google.android.libraries.navigation.internal.concurrent.ListeningExecutor;
import com.google.android.libraries.navigation.internal.concurrent.ListenableExecutors;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.concurrent.LooperBoundExecutor;
import com.google.android.libraries.navigation.internal.concurrent.ManagedHandlerThread;
import com.google.android.libraries.navigation.internal.concurrent.NamedThreadFactory;
import com.google.android.libraries.navigation.internal.concurrent.SerialExecutor;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorProvider;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import com.google.android.libraries.navigation.internal.concurrent.ThreadPoolFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Creates the executors and loopers used by the navigation threads. */
public class ThreadPools {
    /**
     * Returns the Looper of the source's own thread when the source is a LooperBoundExecutor.
     * Otherwise it falls back to the LOCATION_SENSORS executor, which has to be a
     * ManagedHandlerThread. Because the ExecutorProvider arrives as a Lazy, it is resolved only on
     * that fallback path.
     */
    public static Looper obtainLooper(ListeningExecutor looperSource, Lazy<ExecutorProvider> executorProvider) {
        if (looperSource instanceof LooperBoundExecutor) {
            return ((LooperBoundExecutor) looperSource).thread.getLooper();
        }
        // Otherwise the looper comes from the location sensors executor.
        Executor executor = executorProvider.get().getExecutor(SensorFeature.LOCATION_SENSORS);
        // Guards the cast below. The message names the executor actually found, so a provider that
        // supplies some other executor type can be identified.
        Checks.check(executor instanceof ManagedHandlerThread, "LOCATION_SENSORS Executor must provide a Looper but was: %s", executor);
        return ((ManagedHandlerThread) executor).getLooper();
    }

    public static ListeningExecutor createLabelingExecutor() {
        // Builds a fresh single-thread scheduled executor on every call, with its thread named
        // through NamedThreadFactory using LABELING_THREAD, and decorates it as a
        // ListeningExecutor. Nothing is shared between calls.
        return ListenableExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(SensorFeature.LABELING_THREAD)));
    }

    public static ListeningExecutor createAlertController(Lazy<ExecutorProvider> executorProvider, Clock service) {
        // ThreadPoolFactory creates the ALERT_CONTROLLER pool from the lazy provider and the
        // Clock, and the result is decorated as a ListeningExecutor. The later pool methods follow
        // this same pattern with other features.
        return ListenableExecutors.listeningDecorator(ThreadPoolFactory.create(executorProvider, SensorFeature.ALERT_CONTROLLER, service));
    }

    public static Executor createNetworkTtsExecutor(Lazy<ExecutorProvider> executorProvider) {
        // Resolves the Lazy immediately and returns the provider's NETWORK_TTS_SYNTHESIS executor
        // as it is, without decoration.
        return executorProvider.get().getExecutor(SensorFeature.NETWORK_TTS_SYNTHESIS);
    }

    public static Executor createGmmPickerExecutor(ExecutorProvider executor) {
        // Unlike the other methods, this one takes the ExecutorProvider directly rather than as a
        // Lazy, so the caller must already have resolved it.
        return executor.getExecutor(SensorFeature.GMM_PICKER);
    }

    public static Executor createSerialExecutor(Executor executor) {
        // Wraps the given executor rather than replacing it, and a new SerialExecutor is made on
        // each call.
        return new SerialExecutor(executor);
    }

    public static ListeningExecutor createBackgroundExecutor(Lazy<ExecutorProvider> executorProvider, Clock service) {
        return ListenableExecutors.listeningDecorator(ThreadPoolFactory.create(executorProvider, SensorFeature.BACKGROUND_THREADPOOL, service));
    }

    public static ListeningExecutor createStorageExecutor(Lazy<ExecutorProvider> executorProvider, Clock service) {
        return ListenableExecutors.listeningDecorator(ThreadPoolFactory.create(executorProvider, SensorFeature.GMM_STORAGE, service));
    }

    public static ListeningExecutor createLightweightExecutor(Lazy<ExecutorProvider> executorProvider, Clock service) {
        return ListenableExecutors.listeningDecorator(ThreadPoolFactory.create(executorProvider, SensorFeature.LIGHTWEIGHT_THREADPOOL, service));
    }

    public static ListeningExecutor createLocationDispatcher(Lazy<ExecutorProvider> executorProvider, Clock service) {
    return ListenableExecutors.listeningDecorator(ThreadPoolFactory.create(executorProvider, SensorFeature.LOCATION_DISPATCHER, service));
  }

    public static ListeningExecutor createLocationSensors(Lazy<ExecutorProvider> executorProvider, Clock service) {
        return ListenableExecutors.listeningDecorator(ThreadPoolFactory.create(executorProvider, SensorFeature.LOCATION_SENSORS, service));
    }

    public static ListeningExecutor createLowPriorityBackgroundExecutor(Lazy<ExecutorProvider> executorProvider, Clock service) {
        return ListenableExecutors.listeningDecorator(ThreadPoolFactory.create(executorProvider, SensorFeature.LOW_PRIORITY_BACKGROUND_THREADPOOL, service));
    }

    public static ListeningExecutor createNavigationInternalExecutor(Lazy<ExecutorProvider> executorProvider, Clock service) {
        return ListenableExecutors.listeningDecorator(ThreadPoolFactory.create(executorProvider, SensorFeature.NAVIGATION_INTERNAL, service));
    }

    public static ListeningExecutor createNetworkExecutor(Lazy<ExecutorProvider> executorProvider, Clock service) {
        return ListenableExecutors.listeningDecorator(ThreadPoolFactory.create(executorProvider, SensorFeature.NETWORK_THREADPOOL, service));
    }

    public static ListeningExecutor createRoadGraphTilePrepExecutor(Lazy<ExecutorProvider> executorProvider, Clock service) {
        return ListenableExecutors.listeningDecorator(ThreadPoolFactory.create(executorProvider, SensorFeature.ROAD_GRAPH_TILE_PREP_THREADPOOL, service));
    }

    public static ListeningExecutor createTilePrepExecutor(Lazy<ExecutorProvider> executorProvider, Clock service) {
        return ListenableExecutors.listeningDecorator(ThreadPoolFactory.create(executorProvider, SensorFeature.TILE_PREP_THREADPOOL, service));
    }

    public static ListeningExecutor createUiThreadExecutor(Lazy<ExecutorProvider> executorProvider, Clock service) {
        return ListenableExecutors.listeningDecorator(ThreadPoolFactory.create(executorProvider, SensorFeature.UI_THREAD, service));
    }

    public static Executor createLocationFreshnessExecutor(Lazy<ExecutorProvider> executorProvider, Clock service) {
        // Returns the pool undecorated, which is why LocationFreshnessExecutorFactory exposes a
        // plain Executor.
        return ThreadPoolFactory.create(executorProvider, SensorFeature.LOCATION_FRESHNESS_WAITING_THREADPOOL, service);
    }

    public static ScheduledExecutorService createMemoryMonitor(Lazy<ExecutorProvider> executorProvider, Clock service) {
        // Also left undecorated, and typed as a ScheduledExecutorService so that callers can
        // schedule delayed or periodic tasks on it.
        return ThreadPoolFactory.create(executorProvider, SensorFeature.MEMORY_MONITOR, service);
    }

}
