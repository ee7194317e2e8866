/*
 * Builds a one-step route, serializes it with o() and parses it back with a parser made from the
 * default instance, then checks that a builder taken from the parsed message adds a step to its
 * own copy while the parsed message still holds one step.
 */
package com.google.android.libraries.navigation.internal.proto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RestRouteSegmentsTest {
  @Test
  public void stepsRoundTripAndACopyAddsWithoutTouchingTheOriginal() throws Exception {
    RouteStep step = new RouteStep.RouteStepBuilder().addSegments(RouteSegment.DEFAULT_INSTANCE.newBuilder()).p();
    RouteSegments built = new RouteSegments.RouteSegmentsBuilder().addSteps(step.toBuilder()).p();
    RouteSegments parsed = new com.google.android.libraries.navigation.internal.ags.ar.a_2<>(RouteSegments.DEFAULT_INSTANCE).a(built.o());
    assertEquals(1, parsed.steps.get(0).segments.size());
    RouteSegments grown = parsed.toBuilder().addSteps(step.toBuilder()).p();
    assertEquals(2, grown.steps.size());
    assertEquals(1, parsed.steps.size());
  }
}
