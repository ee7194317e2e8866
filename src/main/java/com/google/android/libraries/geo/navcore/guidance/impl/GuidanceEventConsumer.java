/*
 * Forwards one stored GuidanceEvent to each receiver passed to accept, by calling the static
 * NavApiImpl.dispatchGuidanceEvent with that receiver and the event.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.function.ObjectConsumer;
import com.google.android.libraries.navigation.internal.navstate.GuidanceEventReceiver;

/** Hands the held guidance event to each receiver it is given. */
public final class GuidanceEventConsumer implements ObjectConsumer {
  private NavApiImpl navApi;
  private GuidanceEvent controller;

  public GuidanceEventConsumer(NavApiImpl navApi, GuidanceEvent controller) {
    this.navApi = navApi;
    this.controller = controller;
  }

  @Override
  public void accept(Object event) {
    // Any argument that is not a GuidanceEventReceiver throws ClassCastException.
    NavApiImpl.dispatchGuidanceEvent((GuidanceEventReceiver) event, controller);
  }
}
