/*
 * Resolves RequestSettings each time get() runs. The Provider gives an Optional2 wrapping a
 * Provider of RequestSettings, PrimesModule.getRequestSettings produces the settings from it, and
 * the value passes through FactoryUtils.checkNotNull on its way out.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.request.RequestSettings;

public final class ResultFactory implements Factory {
  private final Provider<Optional2<Provider<RequestSettings>>> provider;

  private static RequestSettings resolve(Optional2<Provider<RequestSettings>> optionalSettings) {
    return FactoryUtils.checkNotNull(PrimesModule.getRequestSettings(optionalSettings));
  }

  private ResultFactory(Provider<Optional2<Provider<RequestSettings>>> settingsProvider) {
    provider = settingsProvider;
  }

  public static ResultFactory create(Provider<Optional2<Provider<RequestSettings>>> settingsProvider) {
    return new ResultFactory(settingsProvider);
  }

  private final RequestSettings provideInstance() {
    return resolve(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
