package app.navigation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.libraries.navigation.internal.aau.as;
import com.google.android.libraries.navigation.internal.abx.bd_2;
import com.google.android.libraries.navigation.internal.ajc.a_2;
import java.util.concurrent.Executor;

/**
 * Owns a location session's dependencies and tells its {@link Callback} when the "Use my location"
 * setting changes.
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
      bd_2 listeningExecutor, Executor executor, Looper looper,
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
    this.settingsObserver = new SettingsObserver(this, new Handler(looper), context);
    UseMyLocationSettings.registerObserver(context, settingsObserver);
  }

  /** Re-reads the "Use my location" setting and tells the owner's callback. */
  public static void onContentChanged(NavigationManager owner, Context context) {
    owner.callback.onUseMyLocationChanged(UseMyLocationSettings.isEnabled(context));
  }
}
