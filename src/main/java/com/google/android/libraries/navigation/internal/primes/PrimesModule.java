/*
 * Static resolvers that turn an optional dependency into a concrete value. Each one takes an
 * Optional2, uses the supplied value when present and a default otherwise, then calls get() on the
 * chosen provider. Most settings types default to a builder result with setEnabled(false).
 * DeviceSettings and ProcessorSettings instead default to shared providers that build from an
 * empty builder. The Factory classes in this package call these methods on every get(), so
 * defaults are rebuilt each time.
 */
package com.google.android.libraries.navigation.internal.primes;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.common.base.Supplier;
import com.google.android.libraries.navigation.internal.device.DeviceSettings;
import com.google.android.libraries.navigation.internal.event.EventSettings;
import com.google.android.libraries.navigation.internal.event.OptionalEvent;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.metrics.LoggerSettings;
import com.google.android.libraries.navigation.internal.metrics.TimerSettings;
import com.google.android.libraries.navigation.internal.probe.ProbeSettings;
import com.google.android.libraries.navigation.internal.processor.ProcessorSettings;
import com.google.android.libraries.navigation.internal.request.RequestSettings;
import com.google.android.libraries.navigation.internal.sampler.SamplerSettings;
import com.google.android.libraries.navigation.internal.settings.ClientSettings;
import com.google.android.libraries.navigation.internal.stats.StatsSettings;

import options.ClientOptions;

/**
 * Provides Primes dependencies, falling back to defaults when none are supplied.
 */
public class PrimesModule {

    public static SharedPreferences getSharedPreferences(
            Context context, Optional2<Supplier<SharedPreferences>> sharedPrefs) {
        // A SharedPreferencesSupplier is constructed on every call, even when a supplier is
        // present, because Java evaluates the or() argument first. Only the chosen supplier's
        // get() runs, and the fallback opens the private file named primes.
        return sharedPrefs.or(new SharedPreferencesSupplier(context)).get();
    }

    public static ExecutorConfig getExecutorConfig(Optional2<ExecutorConfig> executorConfig) {
        // The default config is built and validated on every call, even when a config is supplied.
        // buildValidated throws IllegalArgumentException unless the default pool size is 1 or 2.
        return executorConfig.or(ExecutorConfig.newBuilder().buildValidated());
    }

    public static StatsSettings getStatsSettings(
            Optional2<Provider<StatsSettings>> statsSettingsProvider) {
        // Only the lambda is created eagerly; the disabled StatsSettings is built only when the
        // optional is empty and get() is called on it.
        Provider<StatsSettings> result =
                statsSettingsProvider.or(
                        (Provider<StatsSettings>) () -> StatsSettings.newBuilder().setEnabled(false).build());
        return result.get();
    }

    public static DeviceSettings getDeviceSettings(
            Optional2<Provider<DeviceSettings>> deviceSettings) {
        // DeviceSettings falls back to a shared provider whose settings are not explicitly
        // disabled, unlike the lambda defaults below.
        Provider<DeviceSettings> result =
                deviceSettings.or(DefaultSettingsProvider.INSTANCE);
        return result.get();
    }

    public static ClientOptions getClientOptions(
            Optional2<Provider<ClientOptions>> clientSettings) {
        Provider<ClientOptions> result =
                clientSettings.or(
                        (Provider<ClientOptions>) () -> ClientOptions.newBuilder().setEnabled(false).build());
        return result.get();
    }

    public static ProcessorSettings getProcessorSettings(
            Optional2<Provider<ProcessorSettings>> config) {
        // Same pattern as device settings: the fallback builds ProcessorSettings from an untouched
        // builder.
        Provider<ProcessorSettings> result =
                config.or(DefaultConfigProvider.INSTANCE);
        return result.get();
    }

    public static ProbeSettings getProbeSettings(Optional2<Provider<ProbeSettings>> config) {
        // Each of the remaining resolvers follows the same pattern: a lambda default that builds
        // that type with setEnabled(false) only when no provider was supplied.
        Provider<ProbeSettings> result =
                config.or((Provider<ProbeSettings>) () -> ProbeSettings.newBuilder().setEnabled(false).build());
        return result.get();
    }

    public static ClientSettings getClientSettings(Optional2<Provider<ClientSettings>> config) {
        Provider<ClientSettings> result =
                config.or((Provider<ClientSettings>) () -> ClientSettings.newBuilder().setEnabled(false).build());
        return result.get();
    }

    public static EventSettings getEventSettings(Optional2<Provider<EventSettings>> config) {
        Provider<EventSettings> result =
                config.or((Provider<EventSettings>) () -> EventSettings.newBuilder().setEnabled(false).build());
        return result.get();
    }

    public static RequestSettings getRequestSettings(Optional2<Provider<RequestSettings>> config) {
        Provider<RequestSettings> result =
                config.or((Provider<RequestSettings>) () -> RequestSettings.newBuilder().setEnabled(false).build());
        return result.get();
    }

    public static SamplerSettings getSamplerSettings(Optional2<Provider<SamplerSettings>> config) {
        Provider<SamplerSettings> result =
                config.or((Provider<SamplerSettings>) () -> SamplerSettings.newBuilder().setEnabled(false).build());
        return result.get();
    }

    public static TimerSettings getTimerSettings(Optional2<Provider<TimerSettings>> config) {
        Provider<TimerSettings> result =
                config.or((Provider<TimerSettings>) () -> TimerSettings.newBuilder().setEnabled(false).build());
        return result.get();
    }

    public static LoggerSettings getLoggerSettings(Optional2<Provider<LoggerSettings>> config) {
        Provider<LoggerSettings> result =
                config.or((Provider<LoggerSettings>) () -> LoggerSettings.newBuilder().setEnabled(false).build());
        return result.get();
    }

    public static Optional2<OptionalEvent> getOptionalEvent(
            Optional2<Provider<OptionalEvent>> event) {
        // Unlike the other resolvers, this one keeps the result optional. A present provider is
        // called once and its value is wrapped; an empty input maps to the shared Absent instance,
        // cast through the raw type to the event type.
        return event.isPresent()
                ? Optional2.of(event.get().get())
                : (Optional2<OptionalEvent>) (Optional2) Absent.INSTANCE;
    }
}
