/*
 * Obtains a ConfigValueType from FeatureUtils.getFeatureConfig for the current Context, which is
 * read from the wrapped provider on every get(). The result is passed to FactoryUtils.checkNotNull
 * before being returned, and nothing is cached between calls.
 */
package com.google.android.libraries.navigation.internal.providers3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.FeatureUtils;
import com.google.android.libraries.navigation.internal.configdata.ConfigTypes.ConfigValueType;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;

public final class ConfigStatusFactory implements Factory {
  private final Provider<Context> provider;

  private static ConfigValueType resolve(Context context) {
    return FactoryUtils.checkNotNull(FeatureUtils.getFeatureConfig(context));
  }

  private ConfigStatusFactory(Provider<Context> contextProvider) {
    provider = contextProvider;
  }

  public static ConfigStatusFactory create(Provider<Context> contextProvider) {
    return new ConfigStatusFactory(contextProvider);
  }

  private final ConfigValueType provideInstance() {
    return resolve(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
