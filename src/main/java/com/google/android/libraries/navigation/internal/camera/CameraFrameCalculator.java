package com.google.android.libraries.navigation.internal.camera;

import android.graphics.Rect;

import com.google.android.libraries.geo.mapcore.api.model.BearingUtil;
import com.google.android.libraries.geo.mapcore.api.model.Offset2D;
import com.google.android.libraries.geo.mapcore.api.model.PointSequence;
import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.collect.Lists;
import com.google.android.libraries.navigation.internal.cameraconfig.FrameRequests.FrameRequest;
import com.google.android.libraries.navigation.internal.cameraconfig.ScaleResult;
import com.google.android.libraries.navigation.internal.route.RouteSegment3;
import com.google.android.libraries.navigation.internal.route.Waypoint2;
import com.google.android.libraries.navigation.internal.navcontext.NavigationContext;
import com.google.android.libraries.navigation.internal.ru.CameraConstraints;
import com.google.android.libraries.navigation.internal.ru.MapProjection;
import com.google.android.libraries.navigation.internal.mapview.RouteOverlay;
import com.google.android.libraries.navigation.internal.ru.Viewport;
import com.google.android.libraries.navigation.internal.camerastate.ScreenOffset;
import com.google.android.libraries.navigation.internal.camerastate.CameraState;
import com.google.android.libraries.navigation.internal.camerastate.CameraStateBuilder;
import com.google.android.libraries.navigation.internal.geometry.Insets;
import com.google.android.libraries.navigation.internal.navstate.NavigationState;

import java.util.concurrent.TimeUnit;

/** A helper class to compute camera movement. */
public final class CameraFrameCalculator {
  private final NavigationContext navigationContext;
  private final ViewportProvider viewport;
  private final CameraConstraints zoomMapper;
  private final boolean refineEnabled;

  private final RouteOverlay routeOverlay;
  /**
   * Reused output of the routeOverlay locate calls, so no point is allocated per search step.
   */
  private final Offset2D scratchPoint = new Offset2D(0, 0);
  /** Backing array to store viewport corner coordinates. */
  private final float[] cornerBuffer = new float[8];

  /** The zoom of the last viewport created. */
  private float previousScale = -1;

  /** Minutes of travel time used to pick the framing destination along the route. */
  private final int lookahead;
  /** Number of waypoints the framing destination may advance past. */
  private final int waypointsAhead;

  /** Last registered delta between refined camera movements and the unrefined frame. */
  public float cameraDelta = 0;

  public CameraFrameCalculator(
      NavigationContext navigationContext,
      ViewportProvider viewport,
      CameraConstraints zoomMapper,
      int lookahead,
      int waypointsAhead,
      boolean refine) {
    this.navigationContext = Preconditions.checkNotNull(navigationContext);
    this.viewport = Preconditions.checkNotNull(viewport);
    this.zoomMapper = Preconditions.checkNotNull(zoomMapper);
    this.lookahead = lookahead;
    this.waypointsAhead = waypointsAhead;
    this.refineEnabled = refine;
    this.routeOverlay =
        new RouteOverlay(
            new Insets(0, 0, 0, 0),
            Polyline.fromPoints(Lists.of(new WorldPoint[] {new WorldPoint(0, 0)})));
  }

  /**
   * Returns the route point reached minutesBefore earlier than the state's time, limited by the
   * waypoint segmentsBefore steps ahead. Returns null for a null state, or when the limit applies
   * and there is no waypoint.
   */
  private static WorldPoint findPositionAfter(
      NavigationState state, int minutesBefore, int segmentsBefore) {
    if (state == null) {
      return null;
    }
    // Example: 900 seconds with 3 minutes gives 720.
    int time = state.timeSeconds() - (int) TimeUnit.MINUTES.toSeconds(minutesBefore);

    RouteSegment3 routeSegment = state.route;
    double offsetSeg = routeSegment.distanceAtTime(time);

    Waypoint2 segment = state.nextWaypoint;
    double offsetWaypoint = state.distanceOffset + state.remainingDistance();
    // Advances at most segmentsBefore waypoints and stops at the last one. With 0, the limit stays
    // at distanceOffset plus the remaining distance.
    if (segment != null) {
      for (int i = 0; i < segmentsBefore; i++) {
        Waypoint2 candidate = segment.next;
        if (candidate != null) {
          segment = candidate;
          offsetWaypoint = candidate.distance;
        } else {
          break;
        }
      }
    }

    // Past the limit, the waypoint's point is used instead of the segment offset.
    if (offsetSeg > offsetWaypoint) {
      return (segment != null) ? segment.point : null;
    } else {
      return routeSegment.pointAt(offsetSeg);
    }
  }

  public final float getScale(FrameRequest frameRequest) {
    return getScaleResult(frameRequest).zoom;
  }

  private final ScaleResult getScaleResult(FrameRequest frameRequest) {
    ScaleResult result =
        navigationContext
            .config()
            .resolve(
                viewport.screenSize(),
                viewport.visibleRegion(),
                viewport.margins(),
                frameRequest)
            .scaleResult;

    // Fall back to the default when no result is available.
    if (result == null) {
      result = ScaleResult.DEFAULT;
    }

    return result;
  }

  /** Refines the zoom of a camera frame against the remaining route within the given rectangle. */
  private final void fitFrame(
      Viewport frame,
      NavigationState remainingRoute,
      Rect paddedViewport,
      FrameRequest frameRequest) {
    // Without a frame there is nothing to refine or measure.
    if (frame == null) {
      return;
    }
    // Original frame, restored below to measure the camera delta
    final CameraState originalCameraFrame = frame.getCameraState();
    PointSequence polyline =
        remainingRoute.pathWithin(Float.MAX_VALUE);
    // At least three points are needed; shorter paths skip the refinement.
    if (polyline != null && polyline.size() > 2) {
      routeOverlay.setBounds(
          paddedViewport.left,
          paddedViewport.top,
          paddedViewport.right,
          paddedViewport.bottom,
          polyline.points());
      CameraStateBuilder targetCameraFrameBuilder = CameraState.toBuilder(frame.getCameraState());
      // The bearing follows the first leg of the remaining path.
      targetCameraFrameBuilder.bearing =
          (float)
              WorldPoint.angleBetween(
                  polyline.get(0), polyline.get(1));
      CameraState newCameraState = targetCameraFrameBuilder.build();
      frame.setCameraState(newCameraState);
      float targetZoom = getScale(frameRequest);
      float currentZoom = frame.getCameraState().zoom;
      // Vertical middle of the padded viewport: top 100 and bottom 900 give 500.
      int targetYCoordinate = paddedViewport.bottom - paddedViewport.top;
      targetYCoordinate = paddedViewport.top + targetYCoordinate / 2;
      // Binary search on highest zoom level that retains the condition
      int lastValidIndex = -1;
      // Halves the zoom interval on each pass until it is 0.01 or narrower, so an interval of 4
      // takes 9 passes. No pass runs unless the target zoom exceeds the current one by more than
      // 0.01.
      while (targetZoom - currentZoom > 0.01) {
        float adjustedZoom = (targetZoom - currentZoom) / 2 + currentZoom;
        CameraStateBuilder adjustedBuilder = CameraState.toBuilder(frame.getCameraState());
        adjustedBuilder.zoom = adjustedZoom;
        CameraState adjustedState = adjustedBuilder.build();
        frame.setCameraState(adjustedState);
        // Resumes the search from the last located index while it is in range. Otherwise the whole
        // path is searched.
        if (lastValidIndex >= 0 && lastValidIndex < polyline.size()) {
          lastValidIndex =
              routeOverlay.locateFrom(frame, lastValidIndex, scratchPoint);
        } else {
          lastValidIndex =
              routeOverlay.locate(frame, scratchPoint);
        }
        // A point above the middle lowers the upper bound; otherwise the lower bound rises. The
        // frame ends at one of the final bounds.
        if (scratchPoint.y < targetYCoordinate) {
          targetZoom = frame.getCameraState().zoom;
        } else {
          currentZoom = frame.getCameraState().zoom;
        }
      }
    }
    // Measure how far the refinement moved the camera
    final boolean computeCompensatedMovement =
        navigationContext.config().flags.measureCameraDelta;
    // Only when the flag is set, the movement of the refined frame is compared against the
    // original frame.
    if (computeCompensatedMovement) {
      final CameraState refinedCameraFrame = frame.getCameraState();
      final float compensatedMovement = frame.getMovement();
      frame.setCameraState(originalCameraFrame);
      final float uncompensatedMovement = frame.getMovement();
      frame.setCameraState(refinedCameraFrame);
      cameraDelta = Math.abs(compensatedMovement - uncompensatedMovement);
    }
  }

  /**
   * Returns the zoom that frames the route ahead of the given target, or the default scale if
   * there is no route.
   *
   * @param remainingRoute a description of the remaining route. Null if there is no route, or a
   *     route hasn't been set yet.
   * @param frameRequest the FrameRequest being calculated
   */
  public final float computeZoom(
      FrameRequest frameRequest,
      WorldPoint target,
      NavigationState remainingRoute,
      Rect paddedViewport,
      int viewportWidth,
      int visibleHeight,
      float density) {
    if (remainingRoute == null || remainingRoute.nextWaypoint == null) {
      // If we have no remaining route, or this route has no remaining waypoints, return the
      // default scale.
      return getScale(frameRequest);
    }

    WorldPoint finalDestination =
        findPositionAfter(remainingRoute, lookahead, waypointsAhead);

    // At density 2 this is 256 pixels. The location threshold is 4% of the visible height, so 40
    // for a height of 1,000.
    int verticalPadding = (int) (density * 128);
    int locationThreshold = visibleHeight * 4 / 100;
    // No path is given, so a null target or destination yields no frame and the default scale is
    // returned. NaN leaves the bearing unforced.
    Viewport frame =
        buildRouteFrame(
            target,
            finalDestination,
            /* path= */ null,
            paddedViewport,
            frameRequest,
            viewportWidth,
            visibleHeight,
            verticalPadding,
            locationThreshold,
            Float.NaN,
            density);

    if (refineEnabled) {
      fitFrame(frame, remainingRoute, paddedViewport, frameRequest);
    }
    if (frame != null) {
      return frame.getCameraState().zoom;
    }
    return getScale(frameRequest);
  }

  /**
   * Generates a {@link Viewport} instance for the specified points. A {@code null} origin or
   * destination is replaced by the mean of the path starts or ends; returns {@code null} if that
   * is not possible.
   */
  public Viewport buildRouteFrame(
      WorldPoint origin,
      WorldPoint destination,
      PointSequence[] path,
      Rect paddedView,
      FrameRequest frameRequest,
      int screenWidth,
      int screenHeight,
      int verticalMargin,
      int horizontalMargin,
      float fixedBearing,
      float density) {
    // Example: path starts at (0,0) and (10,20) give an origin of (5,10).
    if (origin == null) {
      // Compute arithmetic mean, if possible
      if (path == null || path.length == 0) {
        return null;
      }
      origin = new WorldPoint();
      for (PointSequence singlePath : path) {
        origin.addInPlace(singlePath.get(0));
      }
      origin.scale(1 / (float) path.length);
    }
    if (destination == null) {
      // Compute arithmetic mean, if possible
      if (path == null || path.length == 0) {
        return null;
      }
      destination = new WorldPoint();
      for (PointSequence singlePath : path) {
        destination.addInPlace(singlePath.get(singlePath.size() - 1));
      }
      destination.scale(1 / (float) path.length);
    }
    int bottomOffset = screenHeight - paddedView.bottom;
    CameraState fittedCamera =
        buildFrame(
            origin,
            destination,
            bottomOffset,
            verticalMargin,
            paddedView,
            frameRequest,
            screenWidth,
            screenHeight,
            density);
    // NaN keeps the bearing computed from origin to destination.
    if (!Float.isNaN(fixedBearing)) {
      CameraStateBuilder builder = CameraState.toBuilder(fittedCamera);
      builder.bearing = fixedBearing;
      fittedCamera = builder.build();
    }
    Viewport frame = new Viewport(fittedCamera, screenWidth, screenHeight, density);
    float maxZoom =
        navigationContext.config().flags.maxRouteZoom;
    if (path != null && path.length > 0) {
      WorldPoint currentPoint = new WorldPoint();
      for (PointSequence singlePath : path) {
        // Samples about ten points per path. 35 points give a step of 3, and fewer than 20 points
        // give a step of 1.
        int resolution = Math.max(singlePath.size() / 10, 1);
        if (resolution == 0) {
          resolution = 1;
        }
        for (int i = 0; i < singlePath.size(); i += resolution) {
          singlePath.copyInto(i, currentPoint);
          MapProjection.fitZoomToRect(
              frame,
              zoomMapper,
              currentPoint,
              paddedView,
              horizontalMargin,
              previousScale,
              maxZoom,
              cornerBuffer);
        }
      }
    }
    // The destination is always fitted last, even without a path.
    MapProjection.fitZoomToRect(
        frame,
        zoomMapper,
        destination,
        paddedView,
        horizontalMargin,
        previousScale,
        maxZoom,
        cornerBuffer);
    // Feeds the next call's fit as the previous zoom; it is -1 until the first frame.
    previousScale = frame.getCameraState().zoom;
    return frame;
  }

  /** Builds a camera state to fit both the origin and destination on the screen */
  private final CameraState buildFrame(
      WorldPoint origin,
      WorldPoint destination,
      int bottomOffset,
      int visibleArea,
      Rect paddedView,
      FrameRequest frameRequest,
      int screenWidth,
      int screenHeight,
      float density) {
    // 25 dp of padding, which is 75 pixels at density 3.
    float spacing = 25; // dp
    float pixelsPerDp = density;
    float appliedPadding = spacing * pixelsPerDp;
    int topHalf = Math.max(visibleArea, bottomOffset + (int) appliedPadding);
    // Maps the padded center to -1..1 across the screen, so 540 of 1080 gives 0.
    float centerX = 2 * paddedView.exactCenterX() / screenWidth - 1;
    // The vertical offset is 1 - 2*topHalf/height, so 400 of 2000 gives 0.6.
    ScreenOffset screenOffset =
        new ScreenOffset(
            centerX, 1 - (float) (topHalf * 2) / screenHeight);
    float targetZoom = getScale(frameRequest);
    // Map the target zoom to a tilt.
    float maxComputedTilt = zoomMapper.tiltForZoom(targetZoom);
    CameraStateBuilder builder = CameraState.builder().target(/* target= */ origin);
    builder.zoom = targetZoom;
    // Cap the tilt at the allowed maximum
    builder.tilt = Math.min(maxComputedTilt, getScaleResult(frameRequest).maxTilt);
    // The bearing points from the origin towards the destination
    builder.bearing = BearingUtil.bearing(origin, destination);
    builder.offset = screenOffset;
    return builder.build();
  }
}
