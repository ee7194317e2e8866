/*
 * Returns the Long given by FeatureUtils.getFeatureLong for the Context the wrapped provider gives
 * at call time. The value is handed back without FactoryUtils.checkNotNull and is recomputed on
 * every get().
 */
package com.google.android.libraries.navigation.internal.providers3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.FeatureUtils;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.inject.Provider;

public final class LongValueFactory implements Factory {
  private final Provider<Context> provider;

  private LongValueFactory(Provider<Context> contextProvider) {
    provider = contextProvider;
  }

  public static LongValueFactory create(Provider<Context> contextProvider) {
    return new LongValueFactory(contextProvider);
  }

  private final Long provideInstance() {
    return FeatureUtils.getFeatureLong(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
