/*
 * Supplies an Optional2 of OptionalEvent on demand. Each get() reads the wrapped Provider, turns
 * the Optional2 of a Provider of OptionalEvent it returns into an Optional2 of OptionalEvent
 * through PrimesModule.getOptionalEvent, and hands that to FactoryUtils.checkNotNull. Nothing is
 * cached, so the provider is read only when get() runs, never in create().
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.event.OptionalEvent;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;

public final class BindableFactory implements Factory {
  private final Provider<Optional2<Provider<OptionalEvent>>> provider;

  private static Optional2<OptionalEvent> resolve(Optional2<Provider<OptionalEvent>> optionalEvent) {
    return FactoryUtils.checkNotNull(PrimesModule.getOptionalEvent(optionalEvent));
  }

  private BindableFactory(Provider<Optional2<Provider<OptionalEvent>>> eventProvider) {
    provider = eventProvider;
  }

  public static BindableFactory create(Provider<Optional2<Provider<OptionalEvent>>> eventProvider) {
    return new BindableFactory(eventProvider);
  }

  private final Optional2<OptionalEvent> provideInstance() {
    return resolve(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
