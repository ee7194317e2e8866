/*
 * Builds a SharedPreferences from two inputs on each get(): a Context and an Optional2 of a
 * Supplier of SharedPreferences. PrimesModule.getSharedPreferences combines them, and the result
 * is passed to FactoryUtils.checkNotNull before it is returned.
 */
package com.google.android.libraries.navigation.internal.primes;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.common.base.Supplier;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;

public final class SharedPreferencesFactory implements Factory {
  private final Provider<Context> contextProvider;
  private final Provider<Optional2<Supplier<SharedPreferences>>> prefsProvider;

  /**
   * Both arguments must come from the caller. This helper reads no fields, so it depends only on
   * what provideInstance passes in.
   */
  private static SharedPreferences resolve(
      Context context, Optional2<Supplier<SharedPreferences>> optionalPrefs) {
    return FactoryUtils.checkNotNull(PrimesModule.getSharedPreferences(context, optionalPrefs));
  }

  private SharedPreferencesFactory(
      Provider<Context> contextSource, Provider<Optional2<Supplier<SharedPreferences>>> prefsSource) {
    contextProvider = contextSource;
    prefsProvider = prefsSource;
  }

  public static SharedPreferencesFactory create(
      Provider<Context> contextSource, Provider<Optional2<Supplier<SharedPreferences>>> prefsSource) {
    return new SharedPreferencesFactory(contextSource, prefsSource);
  }

  private final SharedPreferences provideInstance() {
    // Java evaluates arguments left to right, so the Context provider is read before the
    // preferences provider. Both are queried on every call, and no instance is stored.
    return resolve(contextProvider.get(), prefsProvider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
