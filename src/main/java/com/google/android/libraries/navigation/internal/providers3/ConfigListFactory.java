/*
 * Resolves a ConfigValueType through ConfigListUtils.getConfigListValue, using the Context the
 * wrapped provider gives when get() is called. The value then goes through
 * FactoryUtils.checkNotNull, and no result is kept between calls.
 */
package com.google.android.libraries.navigation.internal.providers3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.ConfigListUtils;
import com.google.android.libraries.navigation.internal.configdata.ConfigTypes.ConfigValueType;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;

public final class ConfigListFactory implements Factory {
  private final Provider<Context> provider;

  private static ConfigValueType resolve(Context context) {
    return FactoryUtils.checkNotNull(ConfigListUtils.getConfigListValue(context));
  }

  private ConfigListFactory(Provider<Context> contextProvider) {
    provider = contextProvider;
  }

  public static ConfigListFactory create(Provider<Context> contextProvider) {
    return new ConfigListFactory(contextProvider);
  }

  private final ConfigValueType provideInstance() {
    return resolve(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
