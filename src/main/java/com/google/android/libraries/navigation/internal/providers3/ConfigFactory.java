/*
 * Provides the ConfigEntity that ConfigHelper.getConfigEntity derives from a Context. The Context
 * comes from the wrapped provider at each get(), and the entity passes through
 * FactoryUtils.checkNotNull before being returned. Nothing is stored, so each call performs the
 * lookup again.
 */
package com.google.android.libraries.navigation.internal.providers3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.ConfigHelper;
import com.google.android.libraries.navigation.internal.configdata.ConfigEntity;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;

public final class ConfigFactory implements Factory {
  private final Provider<Context> provider;

  /**
   * Static and stateless, so it depends only on the given Context.
   */
  private static ConfigEntity resolve(Context context) {
    return FactoryUtils.checkNotNull(ConfigHelper.getConfigEntity(context));
  }

  private ConfigFactory(Provider<Context> contextProvider) {
    provider = contextProvider;
  }

  public static ConfigFactory create(Provider<Context> contextProvider) {
    return new ConfigFactory(contextProvider);
  }

  private final ConfigEntity provideInstance() {
    return resolve(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
