package com.google.android.libraries.geo.navcore.guidance.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import com.google.android.libraries.navigation.internal.navevents.NavigationStateEvent;
import com.google.android.libraries.navigation.internal.navinfo.CruisingInfo;
import com.google.android.libraries.navigation.internal.navinfo.GuidingInfo;
import com.google.android.libraries.navigation.internal.navstate.GuidanceStateProvider;
import com.google.android.libraries.navigation.internal.navstate.GuidanceStateProvider.State;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class GuidanceStateE6Test {
  @Test
  public void movesOffCruisingGuidingAndTellsListeners() {
    EventSink sink = new EventSink(feature -> Runnable::run);
    GuidanceStateController controller = new GuidanceStateController(sink);
    List<String> told = new ArrayList<>();
    controller.addListener((GuidanceStateProvider.StateListener) (from, to) -> told.add(from + ">" + to));
    List<GuidanceStateProvider.Status> statuses = new ArrayList<>();
    controller.addListener((GuidanceStateProvider.StatusListener) statuses::add);
    assertFalse(controller.isActive());

    CruisingInfo cruising = new CruisingInfo();
    sink.post(new NavigationStateEvent(cruising, null));
    assertEquals(State.CRUISING, controller.getState());
    sink.post(new NavigationStateEvent(cruising, null));
    GuidingInfo guiding = new GuidingInfo();
    sink.post(new NavigationStateEvent(null, guiding));
    assertTrue(controller.isActive());
    sink.post(new NavigationStateEvent(null, null));

    assertEquals(List.of("OFF>CRUISING", "CRUISING>GUIDING", "GUIDING>OFF"), told);
    assertEquals(3, statuses.size());
    assertEquals(guiding, statuses.get(1).guidingInfo);
  }
}
