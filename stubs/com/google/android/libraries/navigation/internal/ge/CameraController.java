// Stand-in for the navigation SDK's route camera controller interface: the framing calls RouteCameraController answers.
package com.google.android.libraries.navigation.internal.ge;

import android.graphics.Rect;
import com.google.android.libraries.geo.mapcore.api.model.PathSegment;
import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.navigation.internal.location.GeoLocation;
import com.google.android.libraries.navigation.internal.navstate.NavigationState;
import com.google.android.libraries.navigation.internal.route.RouteSegment3;
import com.google.android.libraries.navigation.internal.route.Waypoint2;
import com.google.android.libraries.navigation.internal.rw.RouteCameraUpdate;
import com.google.android.libraries.navigation.internal.rw.a_2;
import com.google.common.collect.ImmutableList;

public interface CameraController {
  float getTilt();

  a_2 frameNextStep(WorldPoint nextStep, GeoLocation location, Rect viewport, int width, int height, float density);

  a_2 frameRemainingRoute(ImmutableList<WorldPoint> vertices, int remaining, Rect viewport, int width, int height, float density);

  a_2 frameRouteWithSegment(ImmutableList<WorldPoint> points, int count, PathSegment path, Rect viewport, int width, int height, float density);

  a_2 frameRouteSection(RouteSegment3 route, float position, float radius, Rect viewport, int width, int height, float density);

  a_2 frameStep(Waypoint2 step, Rect viewport, int width, int height);

  a_2 frameSegments(GeoLocation location, PathSegment[] segments, Rect viewport, int width, int height, float density, boolean inNavMode);

  RouteCameraUpdate followRoute(GeoLocation location, Waypoint2 step, NavigationState state, Rect viewport, Float zoomOverride, int width, int height, float density);
}
