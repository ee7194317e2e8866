/*
 * Produces the ConfigValueType that HandlerUtils.getHandlerConfig computes from a Context. The
 * Context is read from the wrapped provider at each get(), and the result goes through
 * FactoryUtils.checkNotNull first. Nothing is memoized, so every call repeats the work.
 */
package com.google.android.libraries.navigation.internal.providers3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.HandlerUtils;
import com.google.android.libraries.navigation.internal.configdata.ConfigTypes.ConfigValueType;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;

public final class HandlerConfigFactory implements Factory {
  private final Provider<Context> provider;

  private static ConfigValueType resolve(Context context) {
    return FactoryUtils.checkNotNull(HandlerUtils.getHandlerConfig(context));
  }

  private HandlerConfigFactory(Provider<Context> contextProvider) {
    provider = contextProvider;
  }

  public static HandlerConfigFactory create(Provider<Context> contextProvider) {
    return new HandlerConfigFactory(contextProvider);
  }

  private final ConfigValueType provideInstance() {
    return resolve(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
