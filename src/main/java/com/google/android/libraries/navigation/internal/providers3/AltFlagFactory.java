/*
 * Reports the Boolean from ConfigUtils.isAltFlagEnabled for the Context that the wrapped provider
 * gives at call time. Unlike the factories that return objects, this value does not go through
 * FactoryUtils.checkNotNull and is returned as it comes.
 */
package com.google.android.libraries.navigation.internal.providers3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.ConfigUtils;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.inject.Provider;

public final class AltFlagFactory implements Factory {
  private final Provider<Context> provider;

  private AltFlagFactory(Provider<Context> contextProvider) {
    provider = contextProvider;
  }

  public static AltFlagFactory create(Provider<Context> contextProvider) {
    return new AltFlagFactory(contextProvider);
  }

  private final Boolean provideInstance() {
    return ConfigUtils.isAltFlagEnabled(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
