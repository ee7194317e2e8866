/*
 * Resolves ProbeSettings lazily. On every get(), the wrapped Provider yields an Optional2 holding
 * a Provider of ProbeSettings, PrimesModule.getProbeSettings derives the settings from that
 * optional, and FactoryUtils.checkNotNull receives the result before it is returned.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.probe.ProbeSettings;

public final class MapperValueFactory implements Factory {
  private final Provider<Optional2<Provider<ProbeSettings>>> provider;

  private static ProbeSettings resolve(Optional2<Provider<ProbeSettings>> optionalSettings) {
    return FactoryUtils.checkNotNull(PrimesModule.getProbeSettings(optionalSettings));
  }

  private MapperValueFactory(Provider<Optional2<Provider<ProbeSettings>>> settingsProvider) {
    provider = settingsProvider;
  }

  public static MapperValueFactory create(Provider<Optional2<Provider<ProbeSettings>>> settingsProvider) {
    return new MapperValueFactory(settingsProvider);
  }

  private final ProbeSettings provideInstance() {
    return resolve(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
