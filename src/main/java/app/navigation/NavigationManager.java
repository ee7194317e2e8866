/*
 * Wires one location session together. The constructor stores the shared dependencies, creates
 * each pipeline stage and hooks most of them to the event bus. It also registers a settings
 * observer whose changes reach the Callback through onContentChanged. All fields are final and set
 * once, and after construction the manager only exposes its stages and relays setting changes.
 */
package app.navigation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.apps.gmm.location.navigation.InertialsReporter;
import com.google.android.libraries.navigation.internal.aau.as;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.android.libraries.navigation.internal.ajc.a_2;
import java.util.concurrent.Executor;

/**
 * Owns a location session's dependencies, builds the location pipeline's parts on its event bus and
 * tells its {@link Callback} when the "Use my location" setting changes.
 */
public final class NavigationManager {
  /** Told about the "Use my location" setting. */
  public interface Callback {
    void onUseMyLocationChanged(boolean enabled);
  }

  /** Session options. */
  public static final class Options {}

  public final Context context;
  public final a_2<as<com.google.android.libraries.navigation.internal.eo.f_2>> locationService;
  public final Callback callback;
  public final Options options;
  public final com.google.android.libraries.navigation.internal.jl.e_2 eventBus;
  public final com.google.android.libraries.navigation.internal.qg.a_2 clock;
  public final Executor executor;
  public final SettingsObserver settingsObserver;
  public final VehicleLocationFilter locationFilter;
  public final HeadingSpeedTracker headingTracker;
  public final NavigationSpeedTracker speedTracker;
  public final SpeedClamp speedClamp;
  public final SpeedSynthesizer speedSynthesizer;
  public final LocationMatcher locationMatcher;
  public final InertialsReporter inertialsReporter;

  public NavigationManager(Context context,
      a_2<as<com.google.android.libraries.navigation.internal.eo.f_2>> locationService,
      Callback callback, Options options,
      com.google.android.libraries.navigation.internal.jz.h_2 clientSettings,
      com.google.android.libraries.navigation.internal.jz.k_2 clientParameters,
      as<com.google.android.libraries.navigation.internal.iz.z_2> eventStreams,
      com.google.android.libraries.navigation.internal.me.e_2 timeSource,
      com.google.android.libraries.navigation.internal.uj.g_2 routeUpdates,
      com.google.android.libraries.navigation.internal.uj.k_2 guidanceState,
      com.google.android.libraries.navigation.internal.jl.e_2 eventBus,
      com.google.android.libraries.navigation.internal.nz.b_2 storage,
      com.google.android.libraries.navigation.internal.qg.a_2 clock,
      ListeningExecutorService listeningExecutor, Executor executor, Looper looper,
      com.google.android.libraries.navigation.internal.nq.a_2 metrics,
      com.google.android.libraries.navigation.internal.nh.a_2 navigationSettings,
      com.google.android.libraries.navigation.internal.ky.r_2 sensorSource,
      com.google.android.libraries.navigation.internal.settings.d_2 settingsStore,
      com.google.android.libraries.navigation.internal.ju.a_2 appBus,
      com.google.android.libraries.navigation.internal.eo.g_2 indoorStatus) {
    this.context = context;
    this.locationService = locationService;
    this.callback = callback;
    this.options = options;
    this.eventBus = eventBus;
    this.clock = clock;
    this.executor = executor;
    // Passing this from the constructor hands the observer a partly built manager. callback is
    // already set above, so onContentChanged can work, but the fields assigned below are still
    // null at this point.
    this.settingsObserver = new SettingsObserver(this, new Handler(looper), context);
    // Registration starts delivery of setting changes while the rest of the pipeline is still
    // being built.
    UseMyLocationSettings.registerObserver(context, settingsObserver);
    // Seed 0 with no overrides: the fuzzer gives every value unchanged.
    this.locationFilter = new VehicleLocationFilter(clock, metrics, new FuzzerConfig(0, ""));
    // Each stage goes to the bus through its own helper class, so moving or replacing a stage
    // means moving its matching registration line too.
    ListenerSubscriber.subscribe(eventBus, locationFilter);
    this.headingTracker = new HeadingSpeedTracker(clock);
    SwitchingSubscriber.registerSubscribers(eventBus, headingTracker);
    // The speed tracker also takes the bus in its constructor, besides being subscribed on the
    // next line.
    this.speedTracker = new NavigationSpeedTracker(clock, eventBus);
    DispatchSubscriber.subscribe(eventBus, speedTracker);
    // The clamp and the synthesizer get no bus subscription in this constructor.
    this.speedClamp = new SpeedClamp(clock);
    this.speedSynthesizer = new SpeedSynthesizer(metrics);
    // The matcher subscribes its own listeners to the bus.
    this.locationMatcher = new LocationMatcher(clientSettings, eventBus, metrics, indoorStatus, clock);
    // Like the speed tracker, the reporter receives the bus directly and is also registered
    // through NavigationSubscriber.
    this.inertialsReporter = new InertialsReporter(clock, eventBus, storage, metrics, clientSettings);
    NavigationSubscriber.register(eventBus, inertialsReporter);
  }

  /** Re-reads the "Use my location" setting and tells the owner's callback. */
  public static void onContentChanged(NavigationManager owner, Context context) {
    // The setting is read fresh on each call rather than cached, so the callback gets the value
    // current at the time of the change.
    owner.callback.onUseMyLocationChanged(UseMyLocationSettings.isEnabled(context));
  }
}
