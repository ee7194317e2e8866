/*
 * Turns each navigation state event into a state plus at most one info object and passes them to
 * GuidanceStateController.updateState.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.navevents.NavigationStateEvent;
import com.google.android.libraries.navigation.internal.navinfo.CruisingInfo;
import com.google.android.libraries.navigation.internal.navinfo.GuidingInfo;
import com.google.android.libraries.navigation.internal.navstate.GuidanceStateProvider;

/** Passes navigation state events on to a {@link GuidanceStateController}. */
final class StateUpdater {
  private final GuidanceStateController controller;

  public StateUpdater(GuidanceStateController controller) {
    this.controller = controller;
  }

  public void applyNavigationState(NavigationStateEvent navState) {
    // An event that is neither cruising nor guiding yields OFF with both infos null.
    GuidanceStateProvider.State state = GuidanceStateProvider.State.OFF;
    CruisingInfo cruisingInfo = null;
    GuidingInfo guidingInfo = null;

    // Cruising is tested first, so an event reporting both cruising and guiding is treated as
    // CRUISING.
    if (navState.isCruising()) {
      state = GuidanceStateProvider.State.CRUISING;
      cruisingInfo = navState.getCruisingInfo();
    } else if (navState.isGuiding()) {
      state = GuidanceStateProvider.State.GUIDING;
      guidingInfo = navState.getGuidingInfo();
    }

    controller.updateState(state, cruisingInfo, guidingInfo);
  }
}
