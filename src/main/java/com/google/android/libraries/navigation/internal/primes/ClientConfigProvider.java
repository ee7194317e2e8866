/*
 * Supplies a ClientSettings on each get() by reading the optional ClientSettings provider from the
 * injected outer provider and passing it to PrimesModule.getClientSettings. When that optional is
 * empty, the result is a ClientSettings built with setEnabled(false). FactoryUtils.checkNotNull
 * guards the value, and nothing is cached, so every call repeats the whole lookup.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.settings.ClientSettings;

/** This class provides an implementation for the {@code Provider<ClientSettings>} interface. */
@SuppressWarnings("rawtypes")
public final class ClientConfigProvider implements Factory {
  /**
   * Outer provider is called again on every get(); the optional it returns holds the
   * caller-supplied ClientSettings provider, if there is one.
   */
  private final Provider<Optional2<Provider<ClientSettings>>> provider;

  private ClientConfigProvider(Provider<Optional2<Provider<ClientSettings>>> provider) {
    this.provider = provider;
  }

  public static ClientConfigProvider create(
      Provider<Optional2<Provider<ClientSettings>>> provider) {
    return new ClientConfigProvider(provider);
  }

  private static ClientSettings provideClientSettings(
      Optional2<Provider<ClientSettings>> provider) {
    return FactoryUtils.checkNotNull(PrimesModule.getClientSettings(provider));
  }

  private final ClientSettings getClientSettings() {
    return provideClientSettings(provider.get());
  }

  @Override
  public final Object get() {
    return getClientSettings();
  }
}
