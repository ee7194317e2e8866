/*
 * Returns FlagUtils.isFlagEnabled evaluated against the Context the wrapped provider gives at call
 * time. The Boolean is passed back unchecked, without the FactoryUtils.checkNotNull step the
 * object factories use.
 */
package com.google.android.libraries.navigation.internal.providers3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.FlagUtils;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.inject.Provider;

public final class BooleanFlagFactory implements Factory {
  private final Provider<Context> provider;

  private BooleanFlagFactory(Provider<Context> contextProvider) {
    provider = contextProvider;
  }

  public static BooleanFlagFactory create(Provider<Context> contextProvider) {
    return new BooleanFlagFactory(contextProvider);
  }

  private final Boolean provideInstance() {
    return FlagUtils.isFlagEnabled(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
