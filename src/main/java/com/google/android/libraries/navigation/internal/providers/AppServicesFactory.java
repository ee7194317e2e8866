/*
 * Builds the AppService for the injection framework from fifteen providers. create() stores them,
 * and get() delegates to provide(). provide() resolves most of the providers with get() and hands
 * them, in a fixed positional order, to AppServicesModule.provideAppService through createService.
 * It passes the FeatureFlags, ClientConfig, Optional2<Session> and EventBus providers unresolved,
 * which leaves it to the module to decide when or whether to call get() on them. The result goes
 * through FactoryUtils.wrap before it is returned.
 */
package com.google.android.libraries.navigation.internal.providers;

import android.app.Application;

import com.google.android.libraries.navigation.internal.common.Optional2;
import com.google.android.libraries.navigation.internal.appconfig.ClientConfig;
import com.google.android.libraries.navigation.internal.appconfig.FeatureFlags;
import com.google.android.libraries.navigation.internal.appconfig.Session;
import com.google.android.libraries.navigation.internal.execution.Executor;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.connectivity.LocationSettingsProvider;
import com.google.android.libraries.navigation.internal.storage.Storage;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.identity.Identity;
import com.google.android.libraries.navigation.internal.metrics.Metrics;
import com.google.android.libraries.navigation.internal.settings.PreferenceStore;
import com.google.android.libraries.navigation.internal.localdata.Config;
import com.google.android.libraries.navigation.internal.localdata.StorageHelper;
import com.google.android.libraries.navigation.internal.log.Logger;

public final class AppServicesFactory implements Factory {
  private final Provider<Application> applicationProvider;
  /**
   * Field names do not match the types they hold. This one holds the PreferenceStore provider,
   * which becomes the second argument of provideAppService.
   */
  private final Provider<PreferenceStore> configProvider;
  /**
   * Holds the Storage provider, which becomes the third argument.
   */
  private final Provider<Storage> preferencesProvider;
  /**
   * Holds the Config provider, which becomes the fourth argument.
   */
  private final Provider<Config> storageProvider;
  private final Provider<StorageHelper> storageHelperProvider;
  private final Provider<Executor> executorProvider;
  private final Provider<LocationSettingsProvider> settingsProvider;
  /**
   * Supplies the plain String passed as the eighth argument.
   */
  private final Provider<String> accountNameProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<FeatureFlags> featureFlagsProvider;
  private final Provider<Metrics> metricsProvider;
  private final Provider<ClientConfig> clientConfigProvider;
  /**
   * Passed on as a Provider and never resolved here, so an absent Session is not looked up when
   * this factory runs.
   */
  private final Provider<Optional2<Session>> sessionProvider;
  private final Provider<Identity> identityProvider;
  private final Provider<EventBus> eventBusProvider;

  /**
   * Parameters are positional and several share the Provider type, so the order here must stay in
   * step with create() and with the reads in provide(). A swapped pair of same-typed providers
   * would compile without error.
   */
  private AppServicesFactory(Provider<Application> provider, Provider<PreferenceStore> provider2, Provider<Storage> provider3, Provider<Config> provider4, Provider<StorageHelper> provider5, Provider<Executor> provider6, Provider<LocationSettingsProvider> provider7, Provider<String> provider8, Provider<Logger> provider9, Provider<FeatureFlags> provider10, Provider<Metrics> provider11, Provider<ClientConfig> provider12, Provider<Optional2<Session>> provider13, Provider<Identity> provider14, Provider<EventBus> provider15) {
    this.applicationProvider = provider;
    this.configProvider = provider2;
    this.preferencesProvider = provider3;
    this.storageProvider = provider4;
    this.storageHelperProvider = provider5;
    this.executorProvider = provider6;
    this.settingsProvider = provider7;
    this.accountNameProvider = provider8;
    this.loggerProvider = provider9;
    this.featureFlagsProvider = provider10;
    this.metricsProvider = provider11;
    this.clientConfigProvider = provider12;
    this.sessionProvider = provider13;
    this.identityProvider = provider14;
    this.eventBusProvider = provider15;
  }

  @Override
  public final Object get() {
    return provide();
  }

  /**
   * Takes a mix of resolved values and raw providers that mirrors provideAppService's parameter
   * list, then wraps the built service with FactoryUtils.wrap.
   */
  private static AppService createService(Application application, PreferenceStore preferenceStore, Storage storage, Config config, StorageHelper storageHelper, Executor executor, LocationSettingsProvider locationSettingsProvider, String str, Logger logger, Provider<FeatureFlags> provider, Metrics metrics, Provider<ClientConfig> provider2, Provider<Optional2<Session>> provider3, Identity identity, Provider<EventBus> provider4) {
    AppService provideAppService =
        AppServicesModule.provideAppService(application, preferenceStore, storage, config,
            storageHelper, executor, locationSettingsProvider, str, logger,
            provider, metrics, provider2, provider3, identity, provider4);
    return FactoryUtils.wrap(provideAppService);
  }

  /**
   * The only way to obtain an instance. It forwards the providers in the same order to the private
   * constructor.
   */
  public static AppServicesFactory create(Provider<Application> provider, Provider<PreferenceStore> provider2, Provider<Storage> provider3, Provider<Config> provider4, Provider<StorageHelper> provider5, Provider<Executor> provider6, Provider<LocationSettingsProvider> provider7, Provider<String> provider8, Provider<Logger> provider9, Provider<FeatureFlags> provider10, Provider<Metrics> provider11, Provider<ClientConfig> provider12, Provider<Optional2<Session>> provider13, Provider<Identity> provider14, Provider<EventBus> provider15) {
    return new AppServicesFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15);
  }

  /**
   * Calls get() on eleven providers each time it runs, and passes the other four through as
   * providers. The argument order follows createService, not the order in which the fields are
   * declared.
   */
  private final AppService provide() {
    return createService(this.applicationProvider.get(), this.configProvider.get(), this.preferencesProvider.get(), this.storageProvider.get(), this.storageHelperProvider.get(), this.executorProvider.get(), this.settingsProvider.get(), this.accountNameProvider.get(), this.loggerProvider.get(), this.featureFlagsProvider, this.metricsProvider.get(), this.clientConfigProvider, this.sessionProvider, this.identityProvider.get(), this.eventBusProvider);
  }
}
