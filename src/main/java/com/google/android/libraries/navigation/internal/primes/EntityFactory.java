/*
 * Produces EventSettings on each get(). It reads an Optional2 wrapping a Provider of
 * EventSettings, lets PrimesModule.getEventSettings choose the settings from it, and passes the
 * outcome through FactoryUtils.checkNotNull.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.event.EventSettings;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;

public final class EntityFactory implements Factory {
  private final Provider<Optional2<Provider<EventSettings>>> provider;

  private static EventSettings resolve(Optional2<Provider<EventSettings>> optionalSettings) {
    return FactoryUtils.checkNotNull(PrimesModule.getEventSettings(optionalSettings));
  }

  private EntityFactory(Provider<Optional2<Provider<EventSettings>>> settingsProvider) {
    provider = settingsProvider;
  }

  public static EntityFactory create(Provider<Optional2<Provider<EventSettings>>> settingsProvider) {
    return new EntityFactory(settingsProvider);
  }

  private final EventSettings provideInstance() {
    return resolve(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
