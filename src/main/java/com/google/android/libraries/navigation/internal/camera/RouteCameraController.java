/*
 * Computes camera framings for a navigation map: overviews that fit route points, path bounds or a
 * section ahead of the user, close-ups of single steps, and follow-mode updates. Zoom comes either
 * from fitting a bounding box into the viewport or from per-mode zoom settings read from the map
 * state. The fitted zoom is capped by a mode zoom, and the result is centered on the bounds with
 * an optional focus point. The bearing and zoom fields carry state between calls: followRoute
 * records the last zoom, which caps frameRouteSection. frameRouteSection and frameSegments record
 * the bearing, which frameNextStep and frameRouteWithSegment reuse in LOCATION_AND_BEARING mode.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.graphics.Rect;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.geo.mapcore.api.model.BoundingBox;
import com.google.android.libraries.geo.mapcore.api.model.PathSegment;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.ahy.ZoomConfig;
import com.google.android.libraries.navigation.internal.ahy.ZoomModes;
import com.google.android.libraries.navigation.internal.route.RouteSegment3;
import com.google.android.libraries.navigation.internal.route.Waypoint2;
import com.google.android.libraries.navigation.internal.location.GeoLocation;
import com.google.android.libraries.navigation.internal.jz.MapState;
import com.google.android.libraries.navigation.internal.ux.NavigationMode;
import com.google.android.libraries.navigation.internal.rw.a_2;
import com.google.android.libraries.navigation.internal.rw.c_2;
import com.google.android.libraries.navigation.internal.rw.d_2;
import com.google.android.libraries.navigation.internal.rw.CameraOptions;
import com.google.android.libraries.navigation.internal.rw.FollowMode;
import com.google.android.libraries.navigation.internal.rw.RouteCameraUpdate;
import com.google.android.libraries.navigation.internal.rw.RouteCameraUpdateBuilder;
import com.google.android.libraries.navigation.internal.navstate.NavigationState;
import com.google.android.libraries.navigation.internal.ge.CameraController;
import com.google.android.libraries.geo.mapcore.api.model.LatLng;

public final class RouteCameraController implements CameraController {
    /**
     * One shared options instance is handed to every RouteCameraUpdate built by followRoute.
     */
    private static final CameraOptions CAMERA_OPTIONS = new CameraOptions();
    /**
     * Multiplying a natural log by this gives a base-2 log, since each zoom level doubles the
     * scale.
     */
    private static final float INV_LOG2 = (float) (1.0d / Math.log(2.0d));
    private final FollowMode followMode;
    private final MapState mapState;
    private final NavigationMode navMode;
    /**
     * Last zoom chosen by followRoute, seeded from the NORMAL mode zoom. It is reused in
     * GUIDED_NAV and caps the zoom in frameRouteSection.
     */
    private float zoom;
    /**
     * Last bearing computed by frameRouteSection or frameSegments. It stays 0 until one of them
     * runs.
     */
    private float bearing = 0.0f;
    private final Viewport viewport;

    // Zoom at which both spans of the bounds fit the viewport with a 0.8 margin.
    private static float zoomForBounds(BoundingBox bounds, Rect viewportRect, float density, boolean landscape) {
        float scale;
        float reqHorizontal;
        int otherSpan;
        // A degenerate box has no span to fit, so a fixed close zoom is used instead of taking the
        // log of zero.
        if (bounds.getWidth() == 0 || bounds.getHeight() == 0) {
            return 21.0f;
        }
        // When landscape and wider than tall, the spans are swapped: height is checked against the
        // viewport width and width against the viewport height.
        if (landscape && bounds.getWidth() > bounds.getHeight()) {
            scale = density * 256.0f;
            reqHorizontal = bounds.getHeight() * scale / viewportRect.width();
            otherSpan = bounds.getWidth();
        } else {
            scale = density * 256.0f;
            reqHorizontal = bounds.getWidth() * scale / viewportRect.width();
            otherSpan = bounds.getHeight();
        }
        // Example: density 1, width span 2^20 units, viewport width 1024 gives reqHorizontal =
        // 2^20*256/1024 = 2^18. If that is the larger ratio, zoom = 30 - log2(2^18/0.8) ≈ 11.68.
        return 30.0f - ((float) Math.log(Math.max(reqHorizontal, otherSpan * scale / viewportRect.height()) / 0.8f)) * INV_LOG2;
    }

    /**
     * Reads the configured zoom for a mode, given the current screen size and orientation. A
     * missing config falls back to ZoomConfig.DEFAULT.
     */
    private final float getModeZoom(ZoomModes.Mode mode) {
        Viewport viewport = this.viewport;
        ZoomConfig config = this.mapState.getZoomSettings().getModeSettings(viewport.getScreenWidth(), viewport.getScreenHeight(), viewport.isLandscape(), mode).zoomConfig;
        if (config == null) {
            config = ZoomConfig.DEFAULT;
        }
        return config.zoom;
    }

    /**
     * Picks the zoom at which the distance to the target fills half of the shorter viewport side.
     * It then snaps that zoom down to the APPROACH, NORMAL or FAR_VIEW_MODE zoom, taking the first
     * whose level it reaches. Example: distance 2^15, density 1, shorter side 512 gives
     * log2(2^15*256/256) = 15, so zoom 15 before snapping.
     */
    private final float selectModeZoom(GeoLocation geoLocation, WorldPoint worldPoint, int viewportWidth, int viewportHeight, float density) {
        int min = Math.min(viewportWidth, viewportHeight);
        float log = (float) Math.log(geoLocation.getWorldPoint().distanceTo(worldPoint) * 256.0f * density / (min * 0.5f));
        float zoom = 30.0f - (log * INV_LOG2);
        ZoomModes.Mode mode = ZoomModes.Mode.APPROACH;
        if (zoom >= getModeZoom(mode)) {
            return getModeZoom(mode);
        }
        ZoomModes.Mode mode2 = ZoomModes.Mode.NORMAL;
        return zoom >= getModeZoom(mode2) ? getModeZoom(mode2) : getModeZoom(ZoomModes.Mode.FAR_VIEW_MODE);
    }

    /**
     * Passing bearing != 0 as the landscape flag means the spans are only swapped when the map is
     * rotated. Without computeFocus no focus point is set.
     */
    private final a_2 buildCameraUpdate(BoundingBox bounds, Rect viewport, int viewportWidth, int viewportHeight, float density, float bearing, boolean computeFocus) {
        d_2 focusPoint = computeFocus ? computeFocusPoint(viewport, viewportWidth, viewportHeight, this.followMode, this.viewport.isLandscape()) : null;
        return makeCameraUpdate(bounds, focusPoint, zoomForBounds(bounds, viewport, density, bearing != 0.0f), getModeZoom(ZoomModes.Mode.INSPECT_ROUTE), bearing);
    }

    private static a_2 makeCameraUpdate(BoundingBox bounds, d_2 focusPoint, float computedZoom, float modeZoom, float bearing) {
        // Taking the minimum means the camera never zooms in past the mode zoom, even for tiny
        // bounds.
        float zoom = Math.min(modeZoom, computedZoom);
        // The camera target is the center of the bounds.
        c_2 b = new c_2().a(bounds.getCenter(new WorldPoint()));
        b.c = zoom;
        b.e = bearing;
        if (focusPoint != null) {
            b.f = focusPoint;
        }
        return b.a();
    }

    /**
     * tilt is not used. The value passed as bearing arrives in buildOverviewFromBounds as its
     * maxZoom cap, and that call's bearing is always 0.
     */
    public static a_2 buildOverview(ImmutableList<WorldPoint> points, int pointCount, Rect viewportRect, int viewportWidth, int viewportHeight, float density, float bearing, boolean landscape, float tilt) {
        return buildOverviewFromBounds(points, pointCount, null, viewportRect, viewportWidth, viewportHeight, density, bearing, landscape, 0.0f);
    }

    private static a_2 buildOverviewFromBounds(ImmutableList<WorldPoint> points, int pointCount, BoundingBox extraBounds, Rect rect, int viewportWidth, int viewportHeight, float density, float maxZoom, boolean landscape, float bearing) {
        // Only the first pointCount points are framed; ImmutableList.subList throws if pointCount
        // exceeds the list size.
        ImmutableList<WorldPoint> worldPoints = points.subList(0, pointCount);
        BoundingBox pointBounds = BoundingBox.fromPoints(worldPoints.toArray(new WorldPoint[0]));
        BoundingBox combined = extraBounds == null ? pointBounds : extraBounds.union(pointBounds);
        float zoom = zoomForBounds(combined, rect, density, false);
        // When everything together would need too low a zoom, only the points are framed.
        if (zoom < 2.0f) {
            // The zoom is floored at 2 while the bounds fall back to the points alone, so
            // extraBounds can't push the view out to near world scale.
            zoom = 2.0f;
        } else {
            pointBounds = combined;
        }
        BoundingBox finalBounds = pointBounds;
        // LOCATION_ONLY always makes the focus the exact center of the viewport rect.
        d_2 focusPoint = computeFocusPoint(rect, viewportWidth, viewportHeight, FollowMode.LOCATION_ONLY, landscape);
        return makeCameraUpdate(finalBounds, focusPoint, zoom, maxZoom, bearing);
    }

    public static a_2 buildOverviewForRoute(ImmutableList<WorldPoint> points, int pointCount, PathSegment path, Rect viewportRect, int viewportWidth, int viewportHeight, float density, float bearing, boolean landscape, float tilt) {
        // The path's bounds become the extra bounds that are unioned with the points.
        BoundingBox bounds = path.getBounds();
        return buildOverviewOrFallback(points, pointCount, bounds, viewportRect, viewportWidth, viewportHeight, density, bearing, landscape, tilt);
    }

    private static d_2 computeFocusPoint(Rect viewport, int viewportWidth, int viewportHeight, FollowMode mode, boolean landscape) {
        float focusY;
        // Only in portrait bearing-follow mode is the focus pushed low. Example: top 0, bottom
        // 1000 gives focusY = 1000 - 200 = 800, leaving most of the screen for the road ahead.
        if (mode == FollowMode.LOCATION_AND_BEARING && !landscape) {
            focusY = viewport.bottom - ((viewport.bottom - viewport.top) * 0.2f);
        } else {
            focusY = viewport.exactCenterY();
        }
        return d_2.a(viewport.exactCenterX(), focusY, viewportWidth, viewportHeight);
    }

    private static a_2 buildOverviewOrFallback(ImmutableList<WorldPoint> points, int pointCount, BoundingBox bounds, Rect viewportRect, int viewportWidth, int viewportHeight, float density, float bearing, boolean landscape, float padding) {
        BoundingBox finalBounds;
        float desiredZoom;
        // With points present, both points and bounds are framed together. Otherwise only the
        // bounds are fitted.
        if (pointCount > 0) {
            return buildOverviewFromBounds(points, pointCount, bounds, viewportRect, viewportWidth, viewportHeight, density, bearing, landscape, padding);
        }
        finalBounds = bounds;
        float zoom = zoomForBounds(finalBounds, viewportRect, density, false);
        desiredZoom = zoom;
        d_2 focusPoint = computeFocusPoint(viewportRect, viewportWidth, viewportHeight, FollowMode.LOCATION_ONLY, landscape);
        return makeCameraUpdate(finalBounds, focusPoint, desiredZoom, bearing, padding);
    }

    public RouteCameraController(MapState mapState, Viewport viewport, NavigationMode navMode, FollowMode followMode) {
        this.mapState = Preconditions.checkNotNull(mapState);
        this.viewport = Preconditions.checkNotNull(viewport);
        this.navMode = Preconditions.checkNotNull(navMode);
        this.followMode = Preconditions.checkNotNull(followMode);
        // Sets the initial zoom so that followRoute in GUIDED_NAV has a value before any zoom has
        // been chosen.
        resetZoom();
    }

    private final void resetZoom() {
        this.zoom = getModeZoom(ZoomModes.Mode.NORMAL);
    }

    @Override
    public final float getTilt() {
        return 0.0f;
    }

    @Override
    public final a_2 frameNextStep(WorldPoint nextStepWorldPoint, GeoLocation currentLocation, Rect viewport, int viewportWidth, int viewportHeight, float viewportDensity) {
        WorldPoint location = currentLocation.getWorldPoint();
        float bearing = this.followMode == FollowMode.LOCATION_AND_BEARING ? this.bearing : 0.0f;
        // Frames the next step point together with a zero-size box at the current location, capped
        // at the INSPECT_ROUTE zoom.
        return buildOverviewFromBounds(ImmutableList.of(nextStepWorldPoint), 1, BoundingBox.fromPoints(location, location), viewport, viewportWidth, viewportHeight, viewportDensity, getModeZoom(ZoomModes.Mode.INSPECT_ROUTE), this.viewport.isLandscape(), bearing);
    }

    @Override
    public final a_2 frameRemainingRoute(ImmutableList<WorldPoint> routeVertices, int remainingSize, Rect viewport, int viewportWidth, int viewportHeight, float viewportDensity) {
        // Returns null when nothing of the route remains, so callers must handle a missing update.
        if (remainingSize <= 0) {
            return null;
        }
        return buildOverview(routeVertices, remainingSize, viewport, viewportWidth, viewportHeight, viewportDensity, getModeZoom(ZoomModes.Mode.INSPECT_ROUTE), this.viewport.isLandscape(), 0.0f);
    }

    @Override
    public final a_2 frameRouteWithSegment(ImmutableList<WorldPoint> points, int pointCount, PathSegment path, Rect viewport, int viewportWidth, int viewportHeight, float viewportDensity) {
        float bearing = this.followMode == FollowMode.LOCATION_AND_BEARING ? this.bearing : 0.0f;
        return buildOverviewForRoute(points, pointCount, path, viewport, viewportWidth, viewportHeight, viewportDensity, getModeZoom(ZoomModes.Mode.INSPECT_ROUTE), this.viewport.isLandscape(), bearing);
    }

    @Override
    public final a_2 frameRouteSection(RouteSegment3 route, float position, float radius, Rect viewport, int viewportWidth, int viewportHeight, float viewportDensity) {
        WorldPoint start = route.pointAtDistance(position);
        WorldPoint end = route.pointAtDistance(position + radius);
        // A start beyond the route yields no framing. An end beyond the route is clamped to the
        // polyline's last point.
        if (start == null) {
            return null;
        }
        if (end == null) {
            end = route.polyline.getLastPoint();
        }
        // The +1 turns a vertex index at a distance into the first vertex after it. The polyline
        // vertices strictly inside the section are then added, so a curved section is not cut off
        // by the straight start-to-end box.
        int startIndex = route.vertexIndexAtDistance(position) + 1;
        BoundingBox bounds = BoundingBox.fromPoints(start, end);
        int endIndex = route.vertexIndexAtDistance(position + radius) + 1;
        if (endIndex > startIndex) {
            PathSegment segmentToInclude = new PathSegment(route.polyline, startIndex, endIndex);
            bounds = bounds.union(segmentToInclude.getBounds());
        }
        // Box around the start point that reaches as far as the whole section does.
        WorldPoint span = new WorldPoint(bounds.getWidth(), bounds.getHeight());
        // Centering the key box on start places the start point in the middle of the framing.
        BoundingBox key = new BoundingBox(start.minus(span), start.plus(span));
        // The bearing is stored even when the follow mode ignores it, so later calls in bearing
        // mode can use it.
        this.bearing = (float) WorldPoint.bearing(start, end);
        float bearing = this.followMode == FollowMode.LOCATION_AND_BEARING ? this.bearing : 0.0f;
        d_2 position2 = computeFocusPoint(viewport, viewportWidth, viewportHeight, this.followMode, this.viewport.isLandscape());
        // The fit is capped by the zoom last chosen in followRoute rather than by a mode zoom.
        return makeCameraUpdate(key, position2, zoomForBounds(key, viewport, viewportDensity, false), this.zoom, bearing);
    }

    @Override
    public final a_2 frameStep(Waypoint2 selectedStep, Rect viewport, int viewportWidth, int viewportHeight) {
        // Converts the step's world coordinates to latitude and longitude for the camera target.
        LatLng selectedLatLng = new LatLng(WorldPoint.yToLatitude(selectedStep.location.y), WorldPoint.xToLongitude(selectedStep.location.x));
        // Any follow mode other than LOCATION_ONLY keeps the step's own bearing.
        float bearing = this.followMode == FollowMode.LOCATION_ONLY ? 0.0f : selectedStep.bearing;
        d_2 focusPoint = computeFocusPoint(viewport, viewportWidth, viewportHeight, this.followMode, this.viewport.isLandscape());
        c_2 b = new c_2().a(selectedLatLng);
        b.e = bearing;
        b.c = getModeZoom(ZoomModes.Mode.INSPECT_STEP);
        b.d = 0.0f;
        b.f = focusPoint;
        return b.a();
    }

    @Override
    public final a_2 frameSegments(GeoLocation geoLocation, PathSegment[] segments, Rect viewport, int viewportWidth, int viewportHeight, float viewportDensity, boolean inNavMode) {
        // Each segment contributes the two corners of its bounds. An extra slot at the end holds
        // the current location when there is one.
        WorldPoint[] points = geoLocation == null ? new WorldPoint[segments.length * 2] : new WorldPoint[(segments.length * 2) + 1];
        if (geoLocation != null) {
            points[points.length - 1] = geoLocation.getWorldPoint();
        }
        for (int i = 0; i < segments.length; i++) {
            BoundingBox bb = segments[i].getBounds();
            points[i * 2] = bb.min;
            points[(i * 2) + 1] = bb.max;
        }
        BoundingBox bounds = BoundingBox.fromPoints(points);
        // The bearing is updated only when segments exist. It points from the location to the last
        // point of the first segment in nav mode with a known location, and is reset to 0
        // otherwise.
        if (segments.length > 0) {
            PathSegment activePart = segments[0];
            WorldPoint worldPoint = activePart.getPoint(activePart.size() - 1);
            float newBearing = 0.0f;
            if (inNavMode && geoLocation != null) {
                float bearing = (float) WorldPoint.bearing(geoLocation.position, worldPoint);
                newBearing = bearing;
            }
            this.bearing = newBearing;
        }
        // In nav mode the stored bearing is applied and no focus point is set. Outside nav mode
        // the bearing is 0 and a focus point is computed.
        return buildCameraUpdate(bounds, viewport, viewportWidth, viewportHeight, viewportDensity, inNavMode ? this.bearing : 0.0f, !inNavMode);
    }

    @Override
    public final RouteCameraUpdate followRoute(GeoLocation lastLocation, Waypoint2 selectedStep, NavigationState state, Rect viewport, Float zoomOverride, int viewportWidth, int viewportHeight, float viewportDensity) {
        float zoom;
        // Precedence: an explicit override, then the zoom snapped from the distance to the
        // selected step, then the last zoom in GUIDED_NAV, then the NORMAL mode zoom. lastLocation
        // is only used in the selected-step case.
        if (zoomOverride == null) {
            if (selectedStep != null) {
                zoom = selectModeZoom(lastLocation, selectedStep.location, viewportWidth, viewportHeight, viewportDensity);
            } else if (this.navMode == NavigationMode.GUIDED_NAV) {
                zoom = this.zoom;
            } else {
                zoom = getModeZoom(ZoomModes.Mode.NORMAL);
            }
        } else {
            zoom = zoomOverride.floatValue();
        }
        // Stored so that frameRouteSection and later GUIDED_NAV calls reuse it.
        this.zoom = zoom;
        RouteCameraUpdateBuilder b = RouteCameraUpdate.builder();
        b.options = CAMERA_OPTIONS;
        FollowMode followMode = this.followMode;
        b.followMode = followMode;
        b.zoom = zoom;
        b.focus = computeFocusPoint(viewport, viewportWidth, viewportHeight, followMode, this.viewport.isLandscape());
        return b.build();
    }
}
