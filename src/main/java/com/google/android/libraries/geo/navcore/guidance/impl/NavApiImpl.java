/*
 * Forwards a guidance event to the given receiver on the calling thread, with no filtering or
 * queueing.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.navstate.GuidanceEventReceiver;

/** Hands guidance events on to their receivers. */
public final class NavApiImpl {
  private NavApiImpl() {}

  public static void dispatchGuidanceEvent(GuidanceEventReceiver receiver, GuidanceEvent event) {
    receiver.onGuidanceEvent(event);
  }
}
