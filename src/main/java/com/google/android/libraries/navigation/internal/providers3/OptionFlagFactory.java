/*
 * Reports ConfigUtils.isOptionFlagEnabled as a Boolean, using the Context the wrapped provider
 * gives each time get() runs. The flag is not routed through FactoryUtils.checkNotNull.
 */
package com.google.android.libraries.navigation.internal.providers3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.ConfigUtils;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.inject.Provider;

public final class OptionFlagFactory implements Factory {
  private final Provider<Context> provider;

  private OptionFlagFactory(Provider<Context> contextProvider) {
    provider = contextProvider;
  }

  public static OptionFlagFactory create(Provider<Context> contextProvider) {
    return new OptionFlagFactory(contextProvider);
  }

  private final Boolean provideInstance() {
    return ConfigUtils.isOptionFlagEnabled(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
