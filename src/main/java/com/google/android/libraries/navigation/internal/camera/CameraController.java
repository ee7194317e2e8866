/*
 * Drives the map camera during guided navigation. Guided fragment updates arrive in
 * onFragmentStateChanged, which stores the current route, its segments, travel mode, frozen flag,
 * waypoint and last GuidedRouteState, and the framing methods then read those fields. updateCamera
 * follows the last location, animateToIdle frames the remaining route paths, animateToLeg frames
 * the current waypoint, fitRouteCamera frames one route segment and buildInspectFrame frames
 * inspected points. Each builds a CameraState with the inherited frame builder and passes it to
 * the inherited apply or animate calls. The largest zoom difference seen by updateCamera is
 * reported as a bucketed histogram value on each onStart.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.content.res.Resources;
import android.graphics.Point;

import com.google.android.libraries.geo.mapcore.api.model.LatLng;
import com.google.android.libraries.geo.mapcore.api.model.PointSequence;
import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.collect.ReadOnlyList;
import com.google.android.libraries.navigation.internal.collect.EnumMaps;
import com.google.android.libraries.navigation.internal.travel.TravelMode;
import com.google.android.libraries.navigation.internal.route.RouteSegment3;
import com.google.android.libraries.navigation.internal.route.Waypoint2;
import com.google.android.libraries.navigation.internal.metrics.MetricKeys;
import com.google.android.libraries.navigation.internal.metrics.ZoomDiffBucket;
import com.google.android.libraries.navigation.internal.histograms.EnumHistogram;
import com.google.android.libraries.navigation.internal.mapview.CameraUpdate;
import com.google.android.libraries.navigation.internal.mapview.CameraUpdates;
import com.google.android.libraries.navigation.internal.mapview.FrameTracker;
import com.google.android.libraries.navigation.internal.camerastate.CameraState;
import com.google.android.libraries.navigation.internal.camerastate.CameraStateBuilder;
import com.google.android.libraries.navigation.internal.navstate.NavigationState;
import com.google.android.libraries.navigation.internal.cameramodel.GuidedRouteState;
import com.google.android.libraries.navigation.internal.cameramodel.InspectState;
import com.google.android.libraries.navigation.internal.cameramodel.CameraTrigger;
import com.google.android.libraries.navigation.internal.cameramodel.CameraMode;
import com.google.android.libraries.navigation.internal.cameramodel.FrameBuilder;
import com.google.android.libraries.navigation.internal.routing.RouteChange;
import com.google.android.libraries.navigation.internal.fragment.FragmentState;
import com.google.android.libraries.navigation.internal.guidance.FragmentCameraState;
import com.google.android.libraries.navigation.internal.tracing.Tracer;
import com.google.android.libraries.navigation.internal.tracing.TraceScope;
import com.google.android.libraries.navigation.internal.animation.Interpolators;
import com.google.android.libraries.navigation.internal.location.GeoLocation;
import com.google.android.libraries.navigation.internal.navcontext.NavigationContext;
import com.google.android.libraries.navigation.internal.events.Dispatcher;
import com.google.android.libraries.navigation.internal.clock.FrameClock;
import com.google.android.libraries.navigation.internal.analytics.Analytics;
import com.google.android.libraries.navigation.internal.style.MapStyle;
import com.google.android.libraries.navigation.internal.display.DisplayConfig;
import com.google.android.libraries.navigation.internal.timing.Timer;
import com.google.android.libraries.navigation.internal.positioning.LocationSource;
import com.google.android.libraries.navigation.internal.map.NavigationMap;
import com.google.android.libraries.navigation.internal.metricstore.SettingsStore;
import com.google.android.libraries.navigation.internal.navtype.NavigationType;

import java.util.EnumMap;
import java.util.concurrent.Executor;

import mathutil.MathUtil;

/**
 * Camera controller for guided navigation.
 */
public class CameraController extends AbstractCameraController
    implements CameraControl {

  /** Maximum focal distance used when framing the remaining route, per travel mode. */
  private static final EnumMap<TravelMode, Float> maxDistanceByMode =
      EnumMaps.create(TravelMode.class);

  /** Lower bound of the focal distance when framing a route segment, per travel mode. */
  private static final EnumMap<TravelMode, Float> minDistanceByMode =
      EnumMaps.create(TravelMode.class);

  /** Upper bound of the focal distance when framing a route segment, per travel mode. */
  private static final EnumMap<TravelMode, Float> midDistanceByMode =
      EnumMaps.create(TravelMode.class);

  /**
   * Copied from newState.isTracking() on each guided fragment update.
   */
  private boolean tracking;
  /**
   * Copied from the fragment's camera state; while true, buildPaths returns no paths, so idle
   * framing gets an empty path array.
   */
  private boolean frozen;

  /** Current route being navigated. */
  private NavigationState currentRoute = null;
  /** Route segments for the current route or empty if no route set. */
  private NavigationState[] routeSegments = new NavigationState[0];
  private PointSequence[] routePaths = new PointSequence[0];
  /**
   * Waypoint of the latest guided update; animateToLeg requires it to be non-null.
   */
  private Waypoint2 currentLeg;

  /** Last {@link GuidedRouteState} received with a fragment update. */
  private GuidedRouteState pendingState;

  /** Largest zoom difference seen so far (for metrics purposes). */
  private float zoomDiff = 0;
  /**
   * Taken from the lookaheadActive constructor argument; when true, buildCameraFrame limits the
   * framed paths to the per-mode maximum distance.
   */
  private final boolean zoomLimitEnabled;
  /**
   * Built once from the frame clock and handed to every animateTo call in fitRouteCamera.
   */
  private final FrameTracker frameTracker;
  /**
   * Source of the ZOOM_DIFF histogram that recordZoomDiff writes to.
   */
  private final SettingsStore settings;

  static {
    // Only these five modes get entries, so for any other travel mode the containsKey checks below
    // fall back: buildCameraFrame to -1 and fitRouteCamera to no clamping or a zero distance.
    maxDistanceByMode.put(TravelMode.DRIVE, 50_000f);
    maxDistanceByMode.put(TravelMode.TAXICAB, 50_000f);
    maxDistanceByMode.put(TravelMode.TWO_WHEELER, 50_000f);
    maxDistanceByMode.put(TravelMode.BICYCLE, 12_000f);
    maxDistanceByMode.put(TravelMode.WALK, 3_000f);

    // Used as the clamp floor in fitRouteCamera and as its fallback focal distance when the
    // segment cannot be found.
    minDistanceByMode.put(TravelMode.DRIVE, 250f);
    minDistanceByMode.put(TravelMode.TAXICAB, 250f);
    minDistanceByMode.put(TravelMode.TWO_WHEELER, 250f);
    minDistanceByMode.put(TravelMode.BICYCLE, 100f);
    minDistanceByMode.put(TravelMode.WALK, 50f);

    // Used as the clamp ceiling in fitRouteCamera, so for DRIVE a segment is framed over 250 to
    // 2,500 units of focal distance.
    midDistanceByMode.put(TravelMode.DRIVE, 2_500f);
    midDistanceByMode.put(TravelMode.TAXICAB, 2_500f);
    midDistanceByMode.put(TravelMode.TWO_WHEELER, 2_500f);
    midDistanceByMode.put(TravelMode.BICYCLE, 1_000f);
    midDistanceByMode.put(TravelMode.WALK, 500f);
  }

  public CameraController(
      NavigationContext navigationContext,
      Dispatcher eventDispatcher,
      FrameClock frameClock,
      Resources resources,
      NavigationMap navigationMap,
      Analytics analytics,
      MapStyle mapStyle,
      DisplayConfig displayConfig,
      Executor executor,
      Timer timer,
      LocationSource locationSource,
      CameraInitializer cameraInitializer,
      boolean lookaheadActive,
      boolean preferTopDownBearing,
      SettingsStore settings) {
    super(
        resources,
        navigationMap,
        analytics,
        displayConfig,
        executor,
        timer,
        locationSource,
        mapStyle,
        cameraInitializer,
        navigationContext,
        eventDispatcher,
        NavigationType.GUIDED_NAV,
        false);

    // The lookahead flag is what turns on the focal distance limit in buildCameraFrame.
    this.zoomLimitEnabled = lookaheadActive;
    this.frameTracker = new FrameTracker(frameClock);
    this.settings = settings;
  }

  /**
   * Records the zoom difference metric, then starts the camera.
   */
  @Override
  public void onStart() {
    // The metric is recorded before the base class starts, so it reports the running maximum
    // gathered by updateCamera up to this call.
    recordZoomDiff();
    super.onStart();
  }

  /**
   * Returns the path of the given {@link NavigationState} within the given distance, or the whole
   * route path if there is none.
   */
  private static PointSequence getPathForSegment(float distance, NavigationState navigationState) {
    PointSequence remainingPolyline =
        navigationState.pathWithin(distance);

    // When nothing lies within the distance, the full route path is framed instead, so callers
    // always get a sequence from the route.
    return remainingPolyline == null
        ? navigationState.route.path()
        : remainingPolyline;
  }

  /**
   * Returns the map {@link NavigationState} associated with the given {@link RouteSegment3},
   * or {@code null} if not found.
   */
  private final NavigationState findSegmentFor(RouteSegment3 routeSegment) {
    for (NavigationState segment : routeSegments) {
      // Matching is by reference identity, so an equal but distinct segment object is not found
      // and the method returns null.
      if (segment.route == routeSegment) {
        return segment;
      }
    }
    return null;
  }

  private final void applyRouteChange(RouteChange routeChange) {
    LatLng target;
    // A non-null change with a null target moves nothing here but still refreshes and invalidates
    // below.
    if (routeChange != null) {
      target = routeChange.getTarget();
      if (target != null) {
        setTargetLocation(target, true);
      }
    } else {
      // With no route change at all, the camera base is reset instead of retargeted.
      resetBase();
    }
    // Both branches end by recomputing the camera and invalidating, so the view redraws either
    // way.
    refreshCamera();
    invalidate();
  }

  /** Creates a {@link PointSequence} array for the current route segments. */
  private final PointSequence[] buildPaths(float focalDistance) {
    // Returns an empty array, not null, when there is no location, no segments or the route is
    // frozen, so callers can pass it on unchecked.
    if (lastLocation == null || routeSegments == null || routeSegments.length == 0 || frozen) {
      return new PointSequence[0];
    }
    PointSequence[] paths = new PointSequence[routeSegments.length];
    for (int i = 0; i < routeSegments.length; i++) {
      paths[i] = getPathForSegment(focalDistance, routeSegments[i]);
    }
    return paths;
  }

  /** Creates {@link CameraState} for the current route data. */
  final private CameraState buildCameraFrame() {
    final float focalDistance;
    // Example: with the lookahead flag set and travelMode WALK, the focal distance is 3,000; with
    // the flag off, or for a mode without an entry, it is -1.
    if (zoomLimitEnabled && maxDistanceByMode.containsKey(travelMode)) {
      focalDistance = maxDistanceByMode.get(travelMode);
    } else {
      focalDistance = -1f;
    }
    // The chosen distance goes to pathWithin for every segment, and the resulting paths are framed
    // by the inherited buildFrame.
    PointSequence[] paths = buildPaths(focalDistance);
    return buildFrame(true, paths);
  }

  /** Reports the largest zoom difference as a bucketed metric. */
  private final void recordZoomDiff() {
    ZoomDiffBucket zoomDiffMetric;
    // The checks run from the largest threshold down, so the first match wins; for example, 0.3
    // fails the 1 and 0.5 tests and lands in ZOOM_DIFF_OVER_0_25, while 0.005 or less gives
    // NO_ZOOM_DIFF.
    if (zoomDiff > 1f) {
      zoomDiffMetric = ZoomDiffBucket.ZOOM_DIFF_OVER_1_00;
    } else if (zoomDiff > 0.5f) {
      zoomDiffMetric = ZoomDiffBucket.ZOOM_DIFF_OVER_0_50;
    } else if (zoomDiff > 0.25f) {
      zoomDiffMetric = ZoomDiffBucket.ZOOM_DIFF_OVER_0_25;
    } else if (zoomDiff > 0.1f) {
      zoomDiffMetric = ZoomDiffBucket.ZOOM_DIFF_OVER_0_10;
    } else if (zoomDiff > 0.05f) {
      zoomDiffMetric = ZoomDiffBucket.ZOOM_DIFF_OVER_0_05;
    } else if (zoomDiff > 0.01f) {
      zoomDiffMetric = ZoomDiffBucket.ZOOM_DIFF_OVER_0_01;
    } else if (zoomDiff > 0.005f) {
      zoomDiffMetric = ZoomDiffBucket.ZOOM_DIFF_OVER_0_005;
    } else {
      zoomDiffMetric = ZoomDiffBucket.NO_ZOOM_DIFF;
    }

    ((EnumHistogram) settings.get(MetricKeys.ZOOM_DIFF)).record(zoomDiffMetric.value);
  }

  /** Handles guided navigation state updates. */
  @Override
  public void onFragmentStateChanged(FragmentState newState, FragmentState oldState) {
    try (@SuppressWarnings("unused")
    TraceScope trace =
               Tracer.begin("NavigationCameraController.onFragmentStateChanged")) {
      // Without guidance, only the route change is applied and the stored route fields keep their
      // previous values.
      if (!newState.hasGuidance()) {
        applyRouteChange(newState.routeChange);
        return;
      }
      // Guided updates must carry a camera state; a null one throws here before any field is
      // changed.
      FragmentCameraState cameraState = Preconditions.checkNotNull(newState.cameraState);
      CameraTrigger cameraTrigger = newState.trigger;
      // When a retarget is requested and succeeds, it replaces the regular update.
      if (cameraState.retarget) {
        LatLng target = cameraState.routes.current().route.origin().toLatLng();
        // setTargetLocation returns true, so a retarget with a non-null origin ends the update
        // here and the stored route fields are not refreshed.
        if (target != null && setTargetLocation(target, cameraTrigger.immediate)) {
          return;
        }
      }
      Preconditions.checkNotNull(cameraState);
      // Store new route/segment information
      currentRoute = cameraState.routes.current();
      routeSegments = cameraState.routes.all;
      // The travel mode is stored before onGuidanceUpdated runs, so the per-mode distance lookups
      // in later framing calls see the new route's mode.
      travelMode = currentRoute.route.travelMode;
      frozen = cameraState.frozen;
      tracking = newState.isTracking();
      currentLeg = newState.currentWaypoint;
      // A trigger of any other type leaves the earlier pendingState in place for fitRouteCamera.
      if (cameraTrigger instanceof GuidedRouteState) {
        pendingState = (GuidedRouteState) cameraTrigger;
      }
      onGuidanceUpdated(newState, currentRoute.route.travelMode, cameraState.options);
    }
  }

  /** Frames the remaining paths of the current route. */
  @Override
  public final void animateToIdle(boolean moveCamera) {
    // The frame covers the remaining paths from buildCameraFrame and is applied with the default
    // callback.
    applyCameraWithCallback(moveCamera, buildCameraFrame(), AbstractCameraController.DEFAULT_CALLBACK);
  }

  /** Frames the current waypoint. */
  @Override
  public final void animateToLeg(boolean moveCamera) {
    // Throws if no guided update has yet supplied a waypoint.
    Waypoint2 leg = Preconditions.checkNotNull(currentLeg);
    Point screenCenter = viewport.screenSize();
    CameraState cameraState = frameBuilder()
        .buildWaypointFrame(leg, viewport.visibleRegion(), screenCenter.x, screenCenter.y);
    applyCamera(moveCamera, cameraState);
  }

  /** Central method to update the camera state. */
  @Override
  public void updateCamera(boolean moveCamera) {
    // Does nothing until a location has been received; without a current route the frame is built
    // with a null next waypoint.
    if (lastLocation == null) {
      return;
    }
    Point screenCenter = viewport.screenSize();
    FrameBuilder frameBuilder = frameBuilder();
    GeoLocation location = lastLocation;
    NavigationState route = currentRoute;
    Waypoint2 nextWaypoint = route != null ? route.nextWaypoint : null;
    CameraState cameraState = frameBuilder
        .buildNavigationFrame(
            location,
            nextWaypoint,
            route,
            viewport.visibleRegion(),
            zoomOverride,
            screenCenter.x,
            screenCenter.y,
            resources.getDisplayMetrics().density);
    // The zoom difference is read only after the frame has been built and applied.
    applyCamera(moveCamera, cameraState);
    // Record largest zoom difference
    float scale = frameBuilder.lastZoomDifference();
    // Keeps a running maximum, so one large jump decides the bucket that recordZoomDiff reports.
    zoomDiff = Math.max(zoomDiff, scale);
  }

  /**
   * Moves the camera to the given target, keeping the current zoom.
   *
   * @return always {@code true}
   */
  public boolean setTargetLocation(LatLng target, boolean animate) {
    // Runs the base class hook before reading the map's current zoom, which the new update keeps
    // so that only the target moves.
    beforeTargetChange();
    float targetZoom = navigationMap.getViewport().getCameraState()
        .zoom;
    CameraUpdate cameraUpdate =
        CameraUpdates.forLocation(
            target, targetZoom, viewport.visibleRegion());
    cameraUpdate.mode = animate ? 0 : -1;
    cameraUpdate.callback = AbstractCameraController.DEFAULT_CALLBACK;
    submitUpdate(cameraUpdate);
    // The update is only submitted and not awaited, so the result does not depend on whether the
    // move completes.
    return true;
  }

  /** Builds a {@link CameraState} for the inspected points, or {@code null} if there are none. */
  @Override
  public final CameraState buildInspectFrame() {
    // Returns null both when no inspection is active and when it has no points.
    if (inspectState == null) {
      return null;
    }
    final ReadOnlyList<WorldPoint> points = inspectState.points;
    if (points.isEmpty()) {
      return null;
    }
    final CameraState cameraState;
    // A current route is required in both modes, even the one that ignores location, so this
    // throws if no guided update has arrived.
    NavigationState currentState = Preconditions.checkNotNull(currentRoute);
    Point screenCenter = viewport.screenSize();
    InspectState inspectState = this.inspectState;
    if (inspectState.mode
        == CameraMode.INSPECT_RESULTS_ON_MAP_WITHOUT_LOCATION) {
      cameraState =
          frameBuilder()
              .buildInspectFrame(
                  points,
                  /* positionThreshold= */ inspectState.positionThreshold,
                  viewport.visibleRegion(),
                  screenCenter.x,
                  screenCenter.y,
                  resources.getDisplayMetrics().density);
    } else {
      // Include the upcoming part of the current route in the frame.
      PointSequence pathToInspectPoint =
          getPathForSegment(/* distance= */ 1000f, currentState);
      // In the other modes the frame also fits the next 1,000 units of the current route path, or
      // the whole path if none lies within that distance.
      cameraState =
          frameBuilder()
              .buildInspectFrameAlongPath(
                  points,
                  inspectState.positionThreshold,
                  pathToInspectPoint,
                  viewport.visibleRegion(),
                  screenCenter.x,
                  screenCenter.y,
                  resources.getDisplayMetrics().density);
    }
    return cameraState;
  }

  /**
   * Frames the route segment of the pending {@link GuidedRouteState}; moves at once when
   * {@code immediate} is set, otherwise animates.
   */
  @Override
  public final void fitRouteCamera(boolean immediate) {
    // Throws unless a guided update has delivered a GuidedRouteState trigger.
    GuidedRouteState routeState = Preconditions.checkNotNull(pendingState);
    RouteSegment3 destinationSegment = routeState.route;
    float remainingDistance = routeState.remainingDistance;
    NavigationState segment = findSegmentFor(destinationSegment);
    float focalDistance;
    // A zoom override takes priority; for example, zoom 10 gives 4.003023642389422E07 / 1024,
    // about 39,092 as the focal distance.
    if (zoomOverride != null) {
      // Explicit zoom override determines the focal distance
      focalDistance =
          (float)
              (4.003023642389422E07
                  / Math.pow(2, zoomOverride));
    } else if (segment != null) {
      // The difference indicates the remaining distance for the current segment
      float progressInCurrentSegment =
          remainingDistance - (destinationSegment.length - segment.segmentStart);
      // Example: remaining 8,000, segment length 10,000, segment start 4,000 gives progress 2,000;
      // divided by 4 that is 500, which stays 500 after the DRIVE clamp to 250..2,500.
      float arbitraryOffset = 4;
      focalDistance = progressInCurrentSegment / arbitraryOffset;
      if (minDistanceByMode.containsKey(travelMode)
          && midDistanceByMode.containsKey(travelMode)) {
        float minValue = minDistanceByMode.get(travelMode);
        float maxValue = midDistanceByMode.get(travelMode);
        focalDistance = MathUtil.clamp(focalDistance, minValue, maxValue);
      }
    } else {
      // No navigation state. Fall back to a defined minimum distance, if available.
      focalDistance =
          minDistanceByMode.containsKey(travelMode)
              ? minDistanceByMode.get(travelMode)
              : 0;
    }
    Point screenCenter = viewport.screenSize();
    FrameBuilder frameBuilder = frameBuilder();
    CameraState targetCamera =
        frameBuilder
            .buildRouteFrame(
                /* target= */ destinationSegment,
                remainingDistance,
                /* distance= */ focalDistance,
                viewport.visibleRegion(),
                screenCenter.x,
                screenCenter.y,
                resources.getDisplayMetrics().density);
    // If the frame builder cannot produce a frame, the camera is left unchanged.
    if (targetCamera == null) {
      return;
    }
    CameraStateBuilder builder = CameraState.toBuilder(targetCamera);
    // Restore CameraState for disabled properties, if applicable.
    CameraState previousState = navigationMap.getViewport().getCameraState();
    // Each disabled property is copied back from the map's current camera, so only the enabled
    // properties move.
    if (!routeState.updateBearing) {
      builder.bearing = previousState.bearing;
    }
    if (!routeState.updateTarget) {
      builder.target(/* target= */ previousState.target);
    }
    if (!routeState.updateZoom) {
      builder.zoom = previousState.zoom;
    } else if (zoomOverride != null) {
      builder.zoom = zoomOverride;
    }
    final CameraState cameraState = builder.build();
    // An immediate request uses duration 0, so the move happens at once; otherwise it animates
    // over 750 with the default interpolator.
    animateTo(frameTracker, cameraState, immediate ? 0 : 750,
        Interpolators.DEFAULT);
  }

  /** Re-computes the camera state for the current route. */
  public void refreshCamera() {
    // Delegates to the inherited refresh, which applyRouteChange calls through here after each
    // route change.
    refresh();
  }

  @Override
  public final void enterFreeMovement() {
    // The mode is set before applyMode so that the inherited mode handling sees free movement.
    cameraMode = CameraMode.FREE_MOVEMENT;
    applyMode();
  }
}
