/*
 * Builds AudioManager2 instances from eighteen injected providers. create() only stores the
 * providers. Each call to a() runs provideService, which reads values from the providers and hands
 * them to createService to construct a new AudioManager2. It then passes three more provider
 * values in through inject() before returning the object. The AlertSelector and
 * WindowBackendHolder providers are not called at that point: the providers themselves go through
 * aie.c_2.a and arrive as aib.a_2 values. No instance is cached, so every a() call yields a
 * separate service built from whatever the providers return at that moment.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

import android.app.Application;

import com.google.android.libraries.navigation.internal.aie.f_2;
import com.google.android.libraries.navigation.internal.jl.e_2;
import com.google.android.libraries.navigation.internal.jz.h_2;
import com.google.android.libraries.navigation.internal.na.j_2;

/** Allows the app to create the {@link AudioManager2} service. */
public final class ServiceFactory implements f_2 {
  /**
   * Each field is a provider queried in provideService, not a resolved dependency, and it is
   * queried again on every a() call.
   */
  private final com.google.android.libraries.navigation.internal.ajc.a_2<Application> application;

  private final com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.uj.k_2> guidanceProvider;
  private final com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.lq.bc_2> clockProvider;
  private final com.google.android.libraries.navigation.internal.ajc.a_2<e_2> eventBusProvider;
  private final com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.le.d_2> prefsProvider;
  private final com.google.android.libraries.navigation.internal.ajc.a_2<h_2> configProvider;
  private final com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.qg.a_2> timeProvider;
  /**
   * Supplies the AlertFactory that createService hands to AudioManager2 in the audioManager
   * position.
   */
  private final com.google.android.libraries.navigation.internal.ajc.a_2<AlertFactory> audioManagerProvider;
  private final com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.ja.a_2> auxiliaryProvider;
  private final com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.ly.b_2> timeFormatterProvider;
  private final com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.vf.h_2> mediaSessionProvider;
  private final com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.vf.n_2> mediaControllerProvider;
  private final com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.wb.c_2> voiceProvider;
  /**
   * Never called here: provideService passes this provider through aie.c_2.a instead of calling
   * a() on it, as it also does for windowBackendHolderProvider.
   */
  private final com.google.android.libraries.navigation.internal.ajc.a_2<AlertSelector> alertSelectorProvider;
  private final com.google.android.libraries.navigation.internal.ajc.a_2<WindowBackendHolder> windowBackendHolderProvider;
  /**
   * These three are read only after construction and go to inject(), not to the constructor.
   * injectedTimeProvider has the same type as timeProvider but is queried separately.
   */
  private final com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.qg.a_2> injectedTimeProvider;
  private final com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.na.k_2> injectedStateProvider;
  private final com.google.android.libraries.navigation.internal.ajc.a_2<j_2> injectedHandlerProvider;

  /**
   * Private, so instances come only from create(), which forwards its arguments in the same order.
   * Several positions share a type, for example timeProvider and injectedTimeProvider, so swapping
   * two such arguments would still compile.
   */
  private ServiceFactory(
      com.google.android.libraries.navigation.internal.ajc.a_2<Application> application,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.uj.k_2> guidanceProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.lq.bc_2> clockProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<e_2> eventBusProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.le.d_2> prefsProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<h_2> configProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.qg.a_2> timeProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<AlertFactory> audioManagerProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.ja.a_2> auxiliaryProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.ly.b_2> timeFormatterProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.vf.h_2> mediaSessionProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.vf.n_2> mediaControllerProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.wb.c_2> voiceProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<AlertSelector> alertSelectorProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<WindowBackendHolder> windowBackendHolderProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.qg.a_2> injectedTimeProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.na.k_2> injectedStateProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<j_2> injectedHandlerProvider) {
    this.application = application;
    this.guidanceProvider = guidanceProvider;
    this.clockProvider = clockProvider;
    this.eventBusProvider = eventBusProvider;
    this.prefsProvider = prefsProvider;
    this.configProvider = configProvider;
    this.timeProvider = timeProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.auxiliaryProvider = auxiliaryProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.mediaSessionProvider = mediaSessionProvider;
    this.mediaControllerProvider = mediaControllerProvider;
    this.voiceProvider = voiceProvider;
    this.alertSelectorProvider = alertSelectorProvider;
    this.windowBackendHolderProvider = windowBackendHolderProvider;
    this.injectedTimeProvider = injectedTimeProvider;
    this.injectedStateProvider = injectedStateProvider;
    this.injectedHandlerProvider = injectedHandlerProvider;
  }

  /**
   * Only calls the AudioManager2 constructor with the values in the order it expects. The three
   * values supplied later through inject() are not part of this call.
   */
  private static AudioManager2 createService(
      Application application,
      com.google.android.libraries.navigation.internal.uj.k_2 guidance,
      com.google.android.libraries.navigation.internal.lq.bc_2 clockSource,
      e_2 eventBus,
      com.google.android.libraries.navigation.internal.le.d_2 prefs,
      h_2 config,
      com.google.android.libraries.navigation.internal.qg.a_2 clock,
      AlertFactory audioManager,
      com.google.android.libraries.navigation.internal.ja.a_2 auxiliary,
      com.google.android.libraries.navigation.internal.ly.b_2 timeFormatter,
      com.google.android.libraries.navigation.internal.vf.h_2 mediaSession,
      com.google.android.libraries.navigation.internal.vf.n_2 mediaController,
      com.google.android.libraries.navigation.internal.wb.c_2 voice,
      com.google.android.libraries.navigation.internal.aib.a_2<AlertSelector> alertSelector,
      com.google.android.libraries.navigation.internal.aib.a_2<WindowBackendHolder> windowBackendHolder) {

    return new AudioManager2(application, guidance, clockSource, eventBus, prefs, config, clock, audioManager,
        timeFormatter, mediaSession, mediaController, voice, alertSelector, windowBackendHolder);
  }

  /** Creates a factory from the given providers. */
  public static ServiceFactory create(
      com.google.android.libraries.navigation.internal.ajc.a_2<Application> application,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.uj.k_2> guidanceProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.lq.bc_2> clockProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<e_2> eventBusProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.le.d_2> prefsProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<h_2> configProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.qg.a_2> timeProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<AlertFactory> audioManagerProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.ja.a_2> auxiliaryProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.ly.b_2> timeFormatterProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.vf.h_2> mediaSessionProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.vf.n_2> mediaControllerProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.wb.c_2> voiceProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<AlertSelector> alertSelectorProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<WindowBackendHolder> windowBackendHolderProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.qg.a_2> injectedTimeProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.na.k_2> injectedStateProvider,
      com.google.android.libraries.navigation.internal.ajc.a_2<j_2> injectedHandlerProvider) {

    // Only stores the providers; building the factory queries none of them.
    return new ServiceFactory(application, guidanceProvider, clockProvider, eventBusProvider, prefsProvider,
        configProvider, timeProvider, audioManagerProvider, auxiliaryProvider, timeFormatterProvider,
        mediaSessionProvider, mediaControllerProvider, voiceProvider, alertSelectorProvider,
        windowBackendHolderProvider, injectedTimeProvider, injectedStateProvider, injectedHandlerProvider);
  }

  /** Creates the service and fills in its remaining dependencies. */
  private AudioManager2 provideService() {
    // Java evaluates these arguments left to right, so providers are queried in the listed order,
    // starting with application. If any provider throws, no AudioManager2 is built.
    AudioManager2 service =
        createService(
            application.a(),
            guidanceProvider.a(),
            clockProvider.a(),
            eventBusProvider.a(),
            prefsProvider.a(),
            configProvider.a(),
            timeProvider.a(),
            audioManagerProvider.a(),
            auxiliaryProvider.a(),
            timeFormatterProvider.a(),
            mediaSessionProvider.a(),
            mediaControllerProvider.a(),
            voiceProvider.a(),
            com.google.android.libraries.navigation.internal.aie.c_2.a(alertSelectorProvider),
            com.google.android.libraries.navigation.internal.aie.c_2.a(windowBackendHolderProvider));
    // Runs only after construction succeeds, so callers of a() never receive a service that
    // inject() has not been called on.
    service.inject(injectedTimeProvider.a(), injectedStateProvider.a(), injectedHandlerProvider.a());
    return service;
  }

  @Override
  public Object a() {
    // Each call builds and injects a fresh AudioManager2 through provideService; the result is
    // returned typed as Object.
    return provideService();
  }
}
