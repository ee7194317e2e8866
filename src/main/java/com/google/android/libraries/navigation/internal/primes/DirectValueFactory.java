/*
 * Yields an ExecutorConfig each time get() is called. The wrapped Provider supplies an Optional2
 * of ExecutorConfig, PrimesModule.getExecutorConfig turns it into a concrete config, and that
 * value goes through FactoryUtils.checkNotNull before being returned. Here the optional holds the
 * config itself, not a Provider of it.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;

public final class DirectValueFactory implements Factory {
  private final Provider<Optional2<ExecutorConfig>> provider;

  private static ExecutorConfig resolve(Optional2<ExecutorConfig> optionalConfig) {
    return FactoryUtils.checkNotNull(PrimesModule.getExecutorConfig(optionalConfig));
  }

  private DirectValueFactory(Provider<Optional2<ExecutorConfig>> configProvider) {
    provider = configProvider;
  }

  public static DirectValueFactory create(Provider<Optional2<ExecutorConfig>> configProvider) {
    return new DirectValueFactory(configProvider);
  }

  private final ExecutorConfig provideInstance() {
    return resolve(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
