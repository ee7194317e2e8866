/*
 * Supplies the account name to the injection framework as an Optional2<String>. get() delegates to
 * provide(), which reads the current Application and Config from their providers on every call. It
 * passes them to AppServicesModule.provideAccountName and runs the result through
 * FactoryUtils.wrap. Instances come only from create(), because the constructor is private.
 */
package com.google.android.libraries.navigation.internal.providers;

import android.app.Application;

import com.google.android.libraries.navigation.internal.common.Optional2;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.localdata.Config;

public final class AccountNameFactory implements Factory {
  private final Provider<Application> applicationProvider;
  private final Provider<Config> configProvider;

  private AccountNameFactory(Provider<Application> provider, Provider<Config> provider2) {
    this.applicationProvider = provider;
    this.configProvider = provider2;
  }

  @Override
  public final Object get() {
    return provide();
  }

  /**
   * Keeps the module call and the wrapping in one static step, so provide() only has to resolve
   * the providers.
   */
  private static Optional2<String> createAccountName(Application application, Config config) {
    return FactoryUtils.wrap(AppServicesModule.provideAccountName(application, config));
  }

  public static AccountNameFactory create(Provider<Application> applicationProvider, Provider<Config> configProvider) {
    return new AccountNameFactory(applicationProvider, configProvider);
  }

  /**
   * Resolves both providers on each call, so no value is cached between get() calls.
   */
  private final Optional2<String> provide() {
    return createAccountName(this.applicationProvider.get(), this.configProvider.get());
  }
}
