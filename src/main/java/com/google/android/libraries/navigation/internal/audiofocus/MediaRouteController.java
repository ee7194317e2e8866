/*
 * Moves live-audio output to the router's default route for a while, then reselects the route that
 * was active before. Progress is tracked in the state field, which runs IDLE, STARTING, STARTED,
 * STOPPING, then back to IDLE. start() records the current route in pendingRoute and selects the
 * default route. RouteSelectionCallback then calls onRouteChosen, which advances the state and
 * notifies the listener. tryTransfer() reselects the recorded route, and the next selection
 * callback ends the cycle with onStopped.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

import l1.i0_2;
import l1.j0_2;

final class MediaRouteController implements RouteController {

  /**
   * Selector for the LIVE_AUDIO category; routeCallback is registered against it on the first
   * allowed start().
   */
  private static final i0_2 LIVE_AUDIO_SELECTOR =
      new i0_2.a_2().b("android.media.intent.category.LIVE_AUDIO").d();

  private final com.google.android.libraries.navigation.internal.settings.PreferenceStore settings;
  private final j0_2 router;

  /**
   * Route to reselect later. It is set in start() and replaced if another route is selected while
   * STARTED. It is cleared when the cycle ends in onRouteChosen or in tryTransfer.
   */
  private j0_2.g_2 pendingRoute;

  private int state;

  private RouteListener listener;

  private RouteSelectionCallback routeCallback;

  public MediaRouteController(com.google.android.libraries.navigation.internal.settings.PreferenceStore settings, j0_2 router) {
    com.google.android.libraries.navigation.internal.concurrent.SensorFeature.UI_THREAD.a(true);
    this.settings = com.google.android.libraries.navigation.internal.aau.av.a(settings);
    this.router = com.google.android.libraries.navigation.internal.aau.av.a(router);
    this.state = WindowBackend.IDLE;
  }

  /**
   * Reads a value from the router's default route, not from the state field.
   */
  @Override
  public int getState() {
    return this.router.f().r();
  }

  @Override
  public void setListener(RouteListener listener) {
    this.listener = listener;
  }

  /**
   * Called from {@link #routeCallback}.
   */
  void onRouteChosen(j0_2.g_2 route) {
    // Example: start() sets STARTING, so the default route's selection lands here and gives
    // STARTED plus onStarted. tryTransfer then sets STOPPING, and the restored route's selection
    // returns the state to IDLE with onStopped. Selections while IDLE are ignored.
    if (this.state == WindowBackend.STARTING) {
      // the switch to the default route is done
      this.state = WindowBackend.STARTED;
      RouteListener l = this.listener;
      if (l != null) {
        l.onStarted();
      }
    } else if (this.state == WindowBackend.STARTED) {
      // another route was chosen meanwhile; restore that one later
      this.pendingRoute = route;
    } else if (this.state == WindowBackend.STOPPING) {
      // the previous route is back
      this.state = WindowBackend.IDLE;
      RouteListener l = this.listener;
      if (l != null) {
        l.onStopped();
      }
      this.pendingRoute = null;
    }
  }

  /**
   * Remembers the selected route and switches to the default route.
   */
  @Override
  public void start() {
    com.google.android.libraries.navigation.internal.concurrent.SensorFeature.UI_THREAD.a(true);
    if (this.isTransferAllowed()) {
      // The callback is registered only on the first allowed start and is reused by later ones.
      if (this.routeCallback == null) {
        this.routeCallback = new RouteSelectionCallback(this);
        this.router.b(LIVE_AUDIO_SELECTOR, this.routeCallback, 4);
      }
      // Recorded before the switch is requested, so the route selected at this moment is the one
      // tryTransfer later restores.
      this.pendingRoute = router.m();
      this.state = WindowBackend.STARTING;
      this.router.t(this.router.f());
    } else {
      // When transfer is not allowed, the listener gets onStarted at once, and state and
      // pendingRoute stay unchanged.
      RouteListener l = this.listener;
      if (l != null) {
        l.onStarted();
      }
    }
  }

  @Override
  public boolean tryTransfer() {
    com.google.android.libraries.navigation.internal.concurrent.SensorFeature.UI_THREAD.a(true);

    // Only restore once the switch is done and a route to restore is known
    final j0_2.g_2 pendingRoute = this.pendingRoute;
    if (this.state != WindowBackend.STARTED || pendingRoute == null) {
      return false;
    }

    final j0_2.g_2 currentRoute = this.router.m();

    // Nothing to restore if that route is already selected.
    if (currentRoute.j().equals(pendingRoute.j())) {
      // The recorded route is already selected, so the cycle ends here without any listener call.
      this.state = WindowBackend.IDLE;
      this.pendingRoute = null;
      return false;
    }

    this.state = WindowBackend.STOPPING;
    this.router.t(pendingRoute);
    return true;
  }

  @Override
  public boolean isTransferAllowed() {
    com.google.android.libraries.navigation.internal.concurrent.SensorFeature.UI_THREAD.a(true);
    // True only when all four hold: the ub.b_2.a flag is set, the le.m_2.bb setting is false (a
    // missing setting counts as true), the selected route differs from the default route, and
    // state is IDLE.
    return com.google.android.libraries.navigation.internal.ub.b_2.a
        && !this.settings.getBoolean(com.google.android.libraries.navigation.internal.le.m_2.bb, true)
        && !router.m().j().equals(router.f().j())
        && this.state == WindowBackend.IDLE;
  }
}
