/*
 * Produces a SettingsValue through ConfigUtils.getSettingsValue, using the Context read from the
 * wrapped provider on each get(). The value goes through FactoryUtils.checkNotNull before it is
 * returned, and nothing is retained between calls.
 */
package com.google.android.libraries.navigation.internal.providers3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.ConfigUtils;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.probe.Settings.SettingsValue;

public final class SettingsFactory implements Factory {
  private final Provider<Context> provider;

  private SettingsFactory(Provider<Context> contextProvider) {
    provider = contextProvider;
  }

  public static SettingsFactory create(Provider<Context> contextProvider) {
    return new SettingsFactory(contextProvider);
  }

  private static SettingsValue resolve(Context context) {
    return FactoryUtils.checkNotNull(ConfigUtils.getSettingsValue(context));
  }

  private final SettingsValue provideInstance() {
    return resolve(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
