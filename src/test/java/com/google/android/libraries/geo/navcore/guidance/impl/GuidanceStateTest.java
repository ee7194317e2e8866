/*
 * Tests a guidance state controller that is driven by navigation state events posted to an event
 * sink. An event carrying cruising info, guiding info or neither moves the controller to CRUISING,
 * GUIDING or OFF, and the registered state and status listeners hear about each change. The second
 * test registers its listeners through an executor that only queues work, then runs the queue
 * afterwards. The third test builds a guidance event message, serializes and parses it, and hands
 * the parsed event to a consumer that passes it on to a receiver.
 */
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

public class GuidanceStateTest {
  @Test
  public void movesOffCruisingGuidingAndTellsListeners() {
    // The sink's executor factory returns Runnable::run for every feature, so each post is
    // delivered synchronously and the assertions right after it already see its effect.
    EventSink sink = new EventSink(feature -> Runnable::run);
    GuidanceStateController controller = new GuidanceStateController(sink);
    List<String> told = new ArrayList<>();
    controller.addListener((GuidanceStateProvider.StateListener) (from, to) -> told.add(from + ">" + to));
    List<GuidanceStateProvider.Status> statuses = new ArrayList<>();
    controller.addListener((GuidanceStateProvider.StatusListener) statuses::add);
    // Before any event arrives the controller is OFF, which is also the "from" side of the first
    // transition.
    assertFalse(controller.isActive());

    CruisingInfo cruising = new CruisingInfo();
    sink.post(new NavigationStateEvent(cruising, null));
    assertEquals(State.CRUISING, controller.getState());
    // Posting the same cruising state again produces no transition, which is why told ends with
    // three entries instead of four and statuses has size 3.
    sink.post(new NavigationStateEvent(cruising, null));
    GuidingInfo guiding = new GuidingInfo();
    sink.post(new NavigationStateEvent(null, guiding));
    assertTrue(controller.isActive());
    // An event with neither cruising nor guiding info returns the controller to OFF.
    sink.post(new NavigationStateEvent(null, null));

    assertEquals(List.of("OFF>CRUISING", "CRUISING>GUIDING", "GUIDING>OFF"), told);
    assertEquals(3, statuses.size());
    // Index 1 is the status from the CRUISING>GUIDING change, so it carries the guiding info
    // posted then.
    assertEquals(guiding, statuses.get(1).guidingInfo);
  }

  @Test
  public void listenerOnAnExecutorHearsEachTransitionAsItHappened() {
    EventSink sink = new EventSink(feature -> Runnable::run);
    GuidanceStateController controller = new GuidanceStateController(sink);
    List<Runnable> queued = new ArrayList<>();
    List<String> told = new ArrayList<>();
    controller.addListenerOnExecutor(
        (GuidanceStateProvider.StateListener) (from, to) -> told.add(from + ">" + to), queued::add);
    List<GuidingInfo> guided = new ArrayList<>();
    controller.addListenerOnExecutor(
        (GuidanceStateProvider.StatusListener) status -> guided.add(status.guidingInfo), queued::add);

    GuidingInfo guiding = new GuidingInfo();
    sink.post(new NavigationStateEvent(new CruisingInfo(), null));
    sink.post(new NavigationStateEvent(null, guiding));
    // Nothing has run until the queue is drained here, yet the assertions expect OFF>CRUISING then
    // CRUISING>GUIDING in order. Each queued task must therefore report the transition it was
    // queued for, not the controller's state at run time.
    queued.forEach(Runnable::run);

    assertEquals(List.of("OFF>CRUISING", "CRUISING>GUIDING"), told);
    // The first status came from the cruising event, so its guiding info is null; Arrays.asList is
    // used because List.of rejects null elements.
    assertEquals(java.util.Arrays.asList(null, guiding), guided);
  }

  @Test
  public void guidanceEventRoundTripsAndReachesItsReceiver() throws Exception {
    StopInfo.Builder stop = StopInfo.DEFAULT_INSTANCE.newBuilder();
    stop.copyOnWrite();
    // The reason is written as its wire number straight into the builder's instance once
    // copyOnWrite has run.
    stop.instance.reason = StopInfo.StopReason.ARRIVED_AT_WAYPOINT.getNumber();
    GuidanceEvent.Builder event = GuidanceEvent.DEFAULT_INSTANCE.newBuilder();
    event.copyOnWrite();
    // Case number 2 is what forNumber maps to GUIDANCE_STOPPED below, and event holds the matching
    // StopInfo payload.
    event.instance.eventCase = 2;
    event.instance.event = stop.build();
    GuidanceEvent built = event.build();

    @SuppressWarnings("unchecked")
    GuidanceEvent parsed = ((com.google.android.libraries.navigation.internal.proto.Parser<GuidanceEvent>)
        GuidanceEvent.DEFAULT_INSTANCE.dynamicMethod(7, null)).a(built.toByteArray());
    assertEquals(built, parsed);
    assertEquals(GuidanceEvent.EventCase.GUIDANCE_STOPPED, GuidanceEvent.EventCase.forNumber(parsed.eventCase));
    assertEquals(StopInfo.StopReason.ARRIVED_AT_WAYPOINT,
        StopInfo.StopReason.forNumber(((StopInfo) parsed.event).reason));
    // The value 3 lies outside the range the stop reason verifier accepts.
    assertFalse(StopReasonVerifier.INSTANCE.isInRange(3));

    List<GuidanceEvent> received = new ArrayList<>();
    // With a null first argument the consumer still delivers the parsed event to the receiver
    // exactly once.
    new GuidanceEventConsumer(null, parsed).accept(
        (com.google.android.libraries.navigation.internal.navstate.GuidanceEventReceiver) received::add);
    assertEquals(List.of(parsed), received);
  }
}
