/*
 * Returns the Boolean from FeatureUtils.isFeatureEnabled for the Context the wrapped provider
 * gives at call time. It does not use FactoryUtils.checkNotNull, so the flag reaches the caller
 * exactly as computed.
 */
package com.google.android.libraries.navigation.internal.providers3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.FeatureUtils;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.inject.Provider;

public final class FeatureFlagFactory implements Factory {
  private final Provider<Context> provider;

  private FeatureFlagFactory(Provider<Context> contextProvider) {
    provider = contextProvider;
  }

  public static FeatureFlagFactory create(Provider<Context> contextProvider) {
    return new FeatureFlagFactory(contextProvider);
  }

  private final Boolean provideInstance() {
    return FeatureUtils.isFeatureEnabled(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
