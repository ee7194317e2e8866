/*
 * Supplies a StatsSettings on each get() by reading the optional StatsSettings provider from the
 * injected outer provider and passing it to PrimesModule.getStatsSettings. When that optional is
 * empty, the result is a StatsSettings built with setEnabled(false). The value is null-checked and
 * not cached, so every call repeats the lookup.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.stats.StatsSettings;

/**
 * This class provides an implementation for the {@code Provider<StatsSettings>} interface.
 */
@SuppressWarnings("rawtypes")
public final class ExecutorSettingsProvider implements Factory {
  /**
   * Called again on every get(); the optional it returns holds the caller-supplied StatsSettings
   * provider, if any.
   */
  private final Provider<Optional2<Provider<StatsSettings>>> provider;

  private ExecutorSettingsProvider(Provider<Optional2<Provider<StatsSettings>>> provider) {
    this.provider = provider;
  }

  public static ExecutorSettingsProvider create(
      Provider<Optional2<Provider<StatsSettings>>> provider) {
    return new ExecutorSettingsProvider(provider);
  }

  private static StatsSettings provideStatsSettings(
      Optional2<Provider<StatsSettings>> provider) {
    return FactoryUtils.checkNotNull(PrimesModule.getStatsSettings(provider));
  }

  private final StatsSettings getStatsSettings() {
    return provideStatsSettings(provider.get());
  }

  @Override
  public final Object get() {
    return getStatsSettings();
  }
}
