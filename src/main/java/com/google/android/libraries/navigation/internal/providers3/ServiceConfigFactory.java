/*
 * Resolves a ConfigValueType via ServiceConfigUtils.getServiceConfig. The Context is taken from
 * the wrapped provider on every get(), and the value passes through FactoryUtils.checkNotNull
 * before it is returned. The factory keeps no instance, so repeated calls repeat the lookup.
 */
package com.google.android.libraries.navigation.internal.providers3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.ServiceConfigUtils;
import com.google.android.libraries.navigation.internal.configdata.ConfigTypes.ConfigValueType;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;

public final class ServiceConfigFactory implements Factory {
  private final Provider<Context> provider;

  private static ConfigValueType resolve(Context context) {
    return FactoryUtils.checkNotNull(ServiceConfigUtils.getServiceConfig(context));
  }

  private ServiceConfigFactory(Provider<Context> contextProvider) {
    provider = contextProvider;
  }

  public static ServiceConfigFactory create(Provider<Context> contextProvider) {
    return new ServiceConfigFactory(contextProvider);
  }

  private final ConfigValueType provideInstance() {
    return resolve(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
