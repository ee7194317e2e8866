/*
 * Returns the Boolean produced by ConfigUtils.isCheckEnabled for the current Context from the
 * wrapped provider. No null check is applied, unlike the factories that go through
 * FactoryUtils.checkNotNull.
 */
package com.google.android.libraries.navigation.internal.providers3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.ConfigUtils;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.inject.Provider;

public final class BooleanCheckFactory implements Factory {
  private final Provider<Context> provider;

  private BooleanCheckFactory(Provider<Context> contextProvider) {
    provider = contextProvider;
  }

  public static BooleanCheckFactory create(Provider<Context> contextProvider) {
    return new BooleanCheckFactory(contextProvider);
  }

  private final Boolean provideInstance() {
    return ConfigUtils.isCheckEnabled(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
