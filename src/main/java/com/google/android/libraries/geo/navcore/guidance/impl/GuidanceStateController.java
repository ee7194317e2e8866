/*
 * Keeps the current guidance state and a status snapshot, and notifies registered listeners only
 * when either changes. Updates arrive in two ways: navigation state events reach it through the
 * StateUpdater subscribed in the constructor, and RouteEventListener callbacks call updateState
 * directly. Each update sets the state first and then the status, so state listeners hear of a
 * change before status listeners do.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import com.google.android.libraries.navigation.internal.listeners.ListenerSet;
import com.google.android.libraries.navigation.internal.navinfo.CruisingInfo;
import com.google.android.libraries.navigation.internal.navinfo.GuidingInfo;
import com.google.android.libraries.navigation.internal.navstate.GuidanceStateProvider;
import com.google.android.libraries.navigation.internal.navstate.GuidanceStateProviders;

import java.util.concurrent.Executor;

/** Owns the trip guidance state. */
public final class GuidanceStateController implements RouteEventListener, GuidanceStateProvider {
  /**
   * Volatile so getState sees the latest value from any thread.
   */
  private volatile State state = State.OFF;
  private final ListenerSet<Listener> listeners = new ListenerSet<>();
  /**
   * Reads state, declared above, so the first status is built from OFF with no guiding or cruising
   * info.
   */
  private Status status = Status.of(this.state, null, null);

  public GuidanceStateController(EventSink eventSink) {
    GuidanceEventSubscriber.subscribe(eventSink, new StateUpdater(this));
  }

  private void setState(State state) {
    if (state == this.state) {
      return;
    }

    // The old value is kept before overwriting so listeners get both ends of the transition, for
    // example OFF to GUIDING.
    State oldState = this.state;
    this.state = state;

    listeners.notifyListeners(
        (listener) -> {
          if (listener instanceof StateListener) {
            ((StateListener) listener).onStateChanged(oldState, state);
          }
        });
  }

  private void setStatus(Status status) {
    // Compared with equals, so an update that builds an equal status notifies nobody.
    if (!this.status.equals(status)) {
      this.status = status;
      listeners.notifyListeners(
          (listener) -> {
            if (listener instanceof StatusListener) {
              ((StatusListener) listener).onStatusChanged(status);
            }
          });
    }
  }

  @Override
  public State getState() {
    return this.state;
  }

  public void updateState(
      State newState, CruisingInfo cruisingInfo, GuidingInfo guidingInfo) {
    setState(newState);
    setStatus(Status.of(newState, guidingInfo, cruisingInfo));
  }

  @Override
  public void addListener(Listener listener) {
    listeners.add(listener);
  }

  @Override
  public void addListenerOnExecutor(Listener listener, Executor executor) {
    listeners.add(listener, executor);
  }

  // Implementation of RouteEventListener

  @Override
  public void onCruisingChanged(CruisingInfo cruisingInfo) {
    updateState(State.CRUISING, cruisingInfo, null);
  }

  @Override
  public void onGuidingChanged(GuidingInfo guidingInfo) {
    updateState(State.GUIDING, null, guidingInfo);
  }

  @Override
  public boolean isActive() {
    return GuidanceStateProviders.isActive(this);
  }
}
