/*
 * Keeps camera values within limits: zoom stays between 2 and 21, narrowed further by the optional
 * zoomLimits object, tilt is capped by a zoom-dependent curve, and bearing is folded into 0 to
 * 360. constrainCamera edits a c_2 builder in place, and constrainState wraps it to produce a new
 * a_2. Zoom is clamped first because both the target clamp and the tilt cap use the clamped zoom.
 */
package com.google.android.libraries.navigation.internal.ru;

import android.util.DisplayMetrics;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.navigation.internal.aau.av;
import com.google.android.libraries.navigation.internal.rw.a_2;
import com.google.android.libraries.navigation.internal.rw.c_2;
import com.google.android.libraries.navigation.internal.rw.d_2;

public final class CameraConstraints {
    private final DisplayMetrics displayMetrics;
    /**
     * When null, constrainZoom applies only the fixed 2 to 21 range.
     */
    public r_2 zoomLimits;
    /**
     * The tilt that tiltForZoom returns at zoom 13.5 and above; the constructor sets it.
     */
    private float tiltLimit = 65.0f;
    private volatile boolean pendingUpdate = false;

    public CameraConstraints(DisplayMetrics displayMetrics, float maxTilt) {
        this.displayMetrics = displayMetrics;
        this.tiltLimit = maxTilt;
    }

    /**
     * Non-finite input gives 0. A negative angle gets 360 added after the remainder, so -90
     * becomes 270 and 450 becomes 90.
     */
    public static float normalizeBearing(float bearing) {
        if (Float.isNaN(bearing) || Float.isInfinite(bearing)) {
            return 0.0f;
        }
        return (bearing % 360.0f) + (bearing < 0.0f ? 360 : 0);
    }

    /**
     * NaN maps to the lower bound, 2.
     */
    public static float clampZoom(float zoom) {
        if (Float.isNaN(zoom)) {
            return 2.0f;
        }
        return Math.max(2.0f, Math.min(zoom, 21.0f));
    }

    public static boolean isValidZoom(float zoom) {
        return 2.0f <= zoom && zoom <= 21.0f;
    }

    /**
     * A NaN goal passes through both Math calls unchanged, so the last line returns the lower
     * bound instead.
     */
    public final float constrainZoom(float goalZoom, WorldPoint screenCenter) {
        r_2 limits = this.zoomLimits;
        float maxAllowedZoom = 21.0f;
        float minAllowedZoom = 2.0f;
        if (limits != null) {
            maxAllowedZoom = Math.min(21.0f, limits.a(screenCenter));
            minAllowedZoom = Math.max(2.0f, this.zoomLimits.a());
        }
        float clampedZoom = Math.max(minAllowedZoom, Math.min(goalZoom, maxAllowedZoom));
        return !Float.isNaN(clampedZoom) ? clampedZoom : minAllowedZoom;
    }

    public final a_2 constrainState(a_2 uncheckedGoalState) {
        c_2 builder = a_2.a(uncheckedGoalState);
        constrainCamera(builder);
        return builder.a();
    }

    /**
     * Piecewise linear cap: 30 at zoom 10 or below (NaN included), rising to 45 at 11.75 and then
     * to tiltLimit at 13.5. With tiltLimit 65, zoom 12.625 gives 45 + 20 * 0.875 / 1.75 = 55.
     */
    public final float tiltForZoom(float zoom) {
        if (zoom >= 13.5f) {
            return this.tiltLimit;
        }
        if (zoom > 11.75f) {
            float tilt = 45.0f + (((this.tiltLimit - 45.0f) * (zoom - 11.75f)) / 1.75f);
            return tilt;
        }
        if (!(zoom > 10.0f)) {
            return 30.0f;
        }
        float tilt2 = 30.0f + ((15.0f * (zoom - 10.0f)) / 1.75f);
        return tilt2;
    }

    public final void constrainCamera(c_2 state) {
        WorldPoint target = av.a(state.b);
        float clampedZoom = constrainZoom(state.c, target);
        state.c = clampedZoom;
        if (this.displayMetrics != null) {
            DisplayMetrics metrics = this.displayMetrics;
            // The target is clamped using the viewport height in density-independent pixels, e.g.
            // 1920 / 3 = 640.
            target.clampToViewport(target, clampedZoom, metrics.heightPixels / metrics.density);
        } else {
            target.wrapXClampY(target);
        }
        state.a(target);
        float maxTilt = tiltForZoom(clampedZoom);
        // Tilt is clamped into 0 to the zoom's cap, and NaN becomes 0.
        float tiltDegrees = Math.max(0.0f, Math.min(state.d, maxTilt));
        state.d = !Float.isNaN(tiltDegrees) ? tiltDegrees : 0.0f;
        state.e = normalizeBearing(state.e);
        state.f = d_2.a(state.f);
    }
}
