/*
 * Builds a NavigationFactory from twenty dependency providers. The constructor or create stores
 * the providers. a(), the interface method, delegates to get(), which passes the stored providers
 * themselves, not their values, through newBuilder to the NavigationFactory constructor. Every
 * call to get() or a() therefore creates a new NavigationFactory, and this class never invokes a
 * provider.
 */
package app.navigation;

import android.content.Context;
import android.os.Looper;

import com.google.android.libraries.navigation.internal.aau.as;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.android.libraries.navigation.internal.aie.f_2;
import com.google.android.libraries.navigation.internal.ajc.a_2;
import com.google.android.libraries.navigation.internal.settings.d_2;

import java.util.concurrent.Executor;

/**
 * Factory implementation for {@link app.navigation.NavigationFactory}.
 */
public final class ServiceFactory implements f_2 {
    /**
     * Each field holds a provider that is never resolved here, only forwarded.
     */
    public final a_2<Context> context;
    public final a_2<as<com.google.android.libraries.navigation.internal.eo.f_2>> sessionTasks;
    public final a_2<com.google.android.libraries.navigation.internal.jz.h_2> sensorHub;
    public final a_2<com.google.android.libraries.navigation.internal.jz.k_2> sensorConfig;
    public final a_2<as<com.google.android.libraries.navigation.internal.iz.z_2>> eventStreams;
    public final a_2<com.google.android.libraries.navigation.internal.me.e_2> timeSource;
    public final a_2<com.google.android.libraries.navigation.internal.uj.g_2> stateStore;
    public final a_2<com.google.android.libraries.navigation.internal.uj.k_2> stateConfig;
    /**
     * eventBus and bus (below) are providers of different types; keep them apart when editing the
     * argument lists.
     */
    public final a_2<com.google.android.libraries.navigation.internal.jl.e_2> eventBus;
    public final a_2<com.google.android.libraries.navigation.internal.nz.b_2> storage;
    public final a_2<com.google.android.libraries.navigation.internal.qg.a_2> clockSource;
    /**
     * threadPolicy supplies a ListeningExecutorService and executor a plain Executor; both are
     * forwarded as separate arguments.
     */
    public final a_2<ListeningExecutorService> threadPolicy;
    public final a_2<Executor> executor;
    public final a_2<Looper> looper;
    public final a_2<com.google.android.libraries.navigation.internal.nq.a_2> logSink;
    public final a_2<com.google.android.libraries.navigation.internal.nh.a_2> settings;
    public final a_2<com.google.android.libraries.navigation.internal.ky.r_2> locationProvider;
    public final a_2<d_2> listener;
    public final a_2<com.google.android.libraries.navigation.internal.ju.a_2> bus;
    public final a_2<com.google.android.libraries.navigation.internal.eo.g_2> metrics;

    /**
     * Parameters come in the same order as the fields. That order repeats in get, create and
     * newBuilder, so a new dependency has to be added to all four lists and to the
     * NavigationFactory constructor.
     */
    public ServiceFactory(a_2<Context> context,
                          a_2<as<com.google.android.libraries.navigation.internal.eo.f_2>> sessionTasks,
                          a_2<com.google.android.libraries.navigation.internal.jz.h_2> sensorHub,
                          a_2<com.google.android.libraries.navigation.internal.jz.k_2> sensorConfig,
                          a_2<as<com.google.android.libraries.navigation.internal.iz.z_2>> eventStreams,
                          a_2<com.google.android.libraries.navigation.internal.me.e_2> timeSource,
                          a_2<com.google.android.libraries.navigation.internal.uj.g_2> stateStore,
                          a_2<com.google.android.libraries.navigation.internal.uj.k_2> stateConfig,
                          a_2<com.google.android.libraries.navigation.internal.jl.e_2> eventBus,
                          a_2<com.google.android.libraries.navigation.internal.nz.b_2> storage,
                          a_2<com.google.android.libraries.navigation.internal.qg.a_2> clockSource,
                          a_2<ListeningExecutorService> threadPolicy,
                          a_2<Executor> executor,
                          a_2<Looper> looper,
                          a_2<com.google.android.libraries.navigation.internal.nq.a_2> logSink,
                          a_2<com.google.android.libraries.navigation.internal.nh.a_2> settings,
                          a_2<com.google.android.libraries.navigation.internal.ky.r_2> locationProvider,
                          a_2<d_2> listener,
                          a_2<com.google.android.libraries.navigation.internal.ju.a_2> bus,
                          a_2<com.google.android.libraries.navigation.internal.eo.g_2> metrics) {
        // Assignments only: no provider is checked for null here, so a null provider passes
        // unchanged into NavigationFactory.
        this.context = context;
        this.sessionTasks = sessionTasks;
        this.sensorHub = sensorHub;
        this.sensorConfig = sensorConfig;
        this.eventStreams = eventStreams;
        this.timeSource = timeSource;
        this.stateStore = stateStore;
        this.stateConfig = stateConfig;
        this.eventBus = eventBus;
        this.storage = storage;
        this.clockSource = clockSource;
        this.threadPolicy = threadPolicy;
        this.executor = executor;
        this.looper = looper;
        this.logSink = logSink;
        this.settings = settings;
        this.locationProvider = locationProvider;
        this.listener = listener;
        this.bus = bus;
        this.metrics = metrics;
    }

    /**
     * Returns Object to satisfy the f_2 signature; a caller holding a ServiceFactory can use get()
     * for the typed result.
     */
    @Override
    public final Object a() {
        return get();
    }

    /**
     * Uses the static newBuilder, so building from an instance and building statically go through
     * the same construction.
     */
    public final NavigationFactory get() {
        return newBuilder(
                context, sessionTasks, sensorHub, sensorConfig, eventStreams,
                timeSource, stateStore, stateConfig, eventBus, storage,
                clockSource, threadPolicy, executor, looper, logSink,
                settings, locationProvider, listener, bus, metrics);
    }

    /**
     * Static entry point equal to calling the constructor, with no added checks or caching.
     */
    public static ServiceFactory create(a_2<Context> context,
                                        a_2<as<com.google.android.libraries.navigation.internal.eo.f_2>> sessionTasks,
                                        a_2<com.google.android.libraries.navigation.internal.jz.h_2> sensorHub,
                                        a_2<com.google.android.libraries.navigation.internal.jz.k_2> sensorConfig,
                                        a_2<as<com.google.android.libraries.navigation.internal.iz.z_2>> eventStreams,
                                        a_2<com.google.android.libraries.navigation.internal.me.e_2> timeSource,
                                        a_2<com.google.android.libraries.navigation.internal.uj.g_2> stateStore,
                                        a_2<com.google.android.libraries.navigation.internal.uj.k_2> stateConfig,
                                        a_2<com.google.android.libraries.navigation.internal.jl.e_2> eventBus,
                                        a_2<com.google.android.libraries.navigation.internal.nz.b_2> storage,
                                        a_2<com.google.android.libraries.navigation.internal.qg.a_2> clockSource,
                                        a_2<ListeningExecutorService> threadPolicy,
                                        a_2<Executor> executor,
                                        a_2<Looper> looper,
                                        a_2<com.google.android.libraries.navigation.internal.nq.a_2> logSink,
                                        a_2<com.google.android.libraries.navigation.internal.nh.a_2> settings,
                                        a_2<com.google.android.libraries.navigation.internal.ky.r_2> locationProvider,
                                        a_2<d_2> listener,
                                        a_2<com.google.android.libraries.navigation.internal.ju.a_2> bus,
                                        a_2<com.google.android.libraries.navigation.internal.eo.g_2> metrics) {
        return new ServiceFactory(
                context, sessionTasks, sensorHub, sensorConfig, eventStreams,
                timeSource, stateStore, stateConfig, eventBus, storage,
                clockSource, threadPolicy, executor, looper, logSink,
                settings, locationProvider, listener, bus, metrics);
    }

    /**
     * Despite its name, it returns no builder: it constructs a NavigationFactory directly from the
     * given providers and needs no ServiceFactory instance.
     */
    public static NavigationFactory newBuilder(a_2<Context> context,
                                               a_2<as<com.google.android.libraries.navigation.internal.eo.f_2>> sessionTasks,
                                               a_2<com.google.android.libraries.navigation.internal.jz.h_2> sensorHub,
                                               a_2<com.google.android.libraries.navigation.internal.jz.k_2> sensorConfig,
                                               a_2<as<com.google.android.libraries.navigation.internal.iz.z_2>> eventStreams,
                                               a_2<com.google.android.libraries.navigation.internal.me.e_2> timeSource,
                                               a_2<com.google.android.libraries.navigation.internal.uj.g_2> stateStore,
                                               a_2<com.google.android.libraries.navigation.internal.uj.k_2> stateConfig,
                                               a_2<com.google.android.libraries.navigation.internal.jl.e_2> eventBus,
                                               a_2<com.google.android.libraries.navigation.internal.nz.b_2> storage,
                                               a_2<com.google.android.libraries.navigation.internal.qg.a_2> clockSource,
                                               a_2<ListeningExecutorService> threadPolicy,
                                               a_2<Executor> executor,
                                               a_2<Looper> looper,
                                               a_2<com.google.android.libraries.navigation.internal.nq.a_2> logSink,
                                               a_2<com.google.android.libraries.navigation.internal.nh.a_2> settings,
                                               a_2<com.google.android.libraries.navigation.internal.ky.r_2> locationProvider,
                                               a_2<d_2> listener,
                                               a_2<com.google.android.libraries.navigation.internal.ju.a_2> bus,
                                               a_2<com.google.android.libraries.navigation.internal.eo.g_2> metrics) {
        // Arguments are positional and must follow the parameter order of the NavigationFactory
        // constructor.
        return new NavigationFactory(
                context, sessionTasks, sensorHub, sensorConfig, eventStreams,
                timeSource, stateStore, stateConfig, eventBus, storage,
                clockSource, threadPolicy, executor, looper, logSink,
                settings, locationProvider, listener, bus, metrics);
    }
}
