/*
 * Supplies a ConfigValueType from ExtraConfigUtils.getExtraConfig. The Context is read from the
 * wrapped provider whenever get() runs, and the result is passed through FactoryUtils.checkNotNull
 * before being handed back. No result persists between calls.
 */
package com.google.android.libraries.navigation.internal.providers3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.ExtraConfigUtils;
import com.google.android.libraries.navigation.internal.configdata.ConfigTypes.ConfigValueType;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;

public final class ExtraConfigFactory implements Factory {
  private final Provider<Context> provider;

  private ExtraConfigFactory(Provider<Context> contextProvider) {
    provider = contextProvider;
  }

  /**
   * Static, so it uses only the Context argument and none of the instance's state.
   */
  private static ConfigValueType resolve(Context context) {
    return FactoryUtils.checkNotNull(ExtraConfigUtils.getExtraConfig(context));
  }

  public static ExtraConfigFactory create(Provider<Context> contextProvider) {
    return new ExtraConfigFactory(contextProvider);
  }

  private final ConfigValueType provideInstance() {
    return resolve(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
