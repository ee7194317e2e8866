/*
 * Exposes ConfigHelper.isConfigEnabled as a Boolean. The Context is taken from the wrapped
 * provider at each get(), and the result skips FactoryUtils.checkNotNull and goes straight back to
 * the caller.
 */
package com.google.android.libraries.navigation.internal.providers3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.ConfigHelper;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.inject.Provider;

public final class BooleanConfigFactory implements Factory {
  private final Provider<Context> provider;

  private BooleanConfigFactory(Provider<Context> contextProvider) {
    provider = contextProvider;
  }

  public static BooleanConfigFactory create(Provider<Context> contextProvider) {
    return new BooleanConfigFactory(contextProvider);
  }

  private final Boolean provideInstance() {
    return ConfigHelper.isConfigEnabled(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
