/*
 * Yields the ConfigValueType that ContextConfigUtils.getContextConfig returns for a Context. The
 * Context is fetched from the wrapped provider at each get(), and the value passes through
 * FactoryUtils.checkNotNull. Because nothing is stored, each call repeats the lookup.
 */
package com.google.android.libraries.navigation.internal.providers3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.ContextConfigUtils;
import com.google.android.libraries.navigation.internal.configdata.ConfigTypes.ConfigValueType;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;

public final class ContextConfigFactory implements Factory {
  private final Provider<Context> provider;

  private static ConfigValueType resolve(Context context) {
    return FactoryUtils.checkNotNull(ContextConfigUtils.getContextConfig(context));
  }

  private ContextConfigFactory(Provider<Context> contextProvider) {
    provider = contextProvider;
  }

  public static ContextConfigFactory create(Provider<Context> contextProvider) {
    return new ContextConfigFactory(contextProvider);
  }

  private final ConfigValueType provideInstance() {
    return resolve(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
