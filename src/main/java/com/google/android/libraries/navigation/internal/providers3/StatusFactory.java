/*
 * Returns the ConfigValueType from ConfigUtils.getConfigValueType for the Context the wrapped
 * provider gives at call time. The result passes through FactoryUtils.checkNotNull, and since no
 * state beyond the provider is kept, each get() repeats the lookup.
 */
package com.google.android.libraries.navigation.internal.providers3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.ConfigUtils;
import com.google.android.libraries.navigation.internal.configdata.ConfigTypes.ConfigValueType;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;

public final class StatusFactory implements Factory {
  private final Provider<Context> provider;

  private static ConfigValueType resolve(Context context) {
    return FactoryUtils.checkNotNull(ConfigUtils.getConfigValueType(context));
  }

  private StatusFactory(Provider<Context> contextProvider) {
    provider = contextProvider;
  }

  public static StatusFactory create(Provider<Context> contextProvider) {
    return new StatusFactory(contextProvider);
  }

  private final ConfigValueType provideInstance() {
    return resolve(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
