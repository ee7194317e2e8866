/*
 * Supplies a ClientOptions on each get() by reading the optional ClientOptions provider from the
 * injected outer provider and passing it to PrimesModule.getClientOptions. When that optional is
 * empty, the result is a ClientOptions built with setEnabled(false). The value is null-checked and
 * not cached, so each call repeats the lookup.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;

import options.ClientOptions;

/** This class provides an implementation for the {@code Provider<ClientOptions>} interface. */
@SuppressWarnings("rawtypes")
public final class ClientSettingsProvider implements Factory {
  /**
   * Called again on every get(); the optional it returns holds the caller-supplied ClientOptions
   * provider, if any.
   */
  private final Provider<Optional2<Provider<ClientOptions>>> provider;

  private ClientSettingsProvider(
      Provider<Optional2<Provider<ClientOptions>>> provider) {
    this.provider = provider;
  }

  public static ClientSettingsProvider create(
      Provider<Optional2<Provider<ClientOptions>>> provider) {
    return new ClientSettingsProvider(provider);
  }

  private static ClientOptions provideClientOptions(
      Optional2<Provider<ClientOptions>> provider) {
    return FactoryUtils.checkNotNull(PrimesModule.getClientOptions(provider));
  }

  private final ClientOptions getClientOptions() {
    return provideClientOptions(provider.get());
  }

  @Override
  public final Object get() {
    return getClientOptions();
  }
}
