/*
 * Static geometry for a w_2 viewport: it converts between screen pixels and integer world points,
 * turns zoom into scale and back, and moves camera states around a screen anchor. Forward
 * projection takes the offset from the viewport centre (l(), m()), multiplies it by matrix x() and
 * divides by w. Unprojection multiplies (x, y, 1, 1) by matrix w() through e_2.b, divides by w and
 * stretches by 1 / (1 - z) about the offset r(). Camera moves transform the state, constrain it
 * through viewport.c, hand it to viewport.a and then transform it back. Callers supply float
 * buffers of at least 8 slots, and these are overwritten.
 */
package com.google.android.libraries.navigation.internal.ru;

import android.graphics.Rect;

import com.google.android.libraries.geo.mapcore.api.model.aa_2;
import com.google.android.libraries.geo.mapcore.api.model.bd_2;
import com.google.android.libraries.geo.mapcore.api.model.k_2;
import com.google.android.libraries.geo.mapcore.api.model.z_2;
import com.google.android.libraries.navigation.internal.aau.av;
import com.google.android.libraries.navigation.internal.rw.a_2;
import com.google.android.libraries.navigation.internal.rw.c_2;
import com.google.android.libraries.navigation.internal.ub.e_2;

public class MapProjection {
    /**
     * Multiplying a natural log by this gives a base-2 log, so log(4) * INVERSE_LN2 = 2;
     * fitZoomToRect uses it to turn a scale ratio into zoom levels.
     */
    private static final float INVERSE_LN2 = (float) (1.0d / Math.log(2.0d));

    /**
     * Converts degrees to radians with pi / 180 and returns the focal length for a unit-wide
     * image: a fov of 90 gives 0.5 / tan(45°) = 0.5.
     */
    private static float fovToFocalLength(float fov) {
        return (float) (0.5d / Math.tan((fov * 0.017453292519943295d) * 0.5d));
    }

    public static float scaleForViewport(float fov, float focalLength, float viewportScale, float latitude) {
        av.a(true);
        // Divides viewportScale by focalLength * 256; for example, 512 / (0.5 * 256) = 4.
        return viewportScale / (focalLength * 256.0f);
    }

    /**
     * scaleOfState passes an int width, so it binds to this overload, which feeds its second
     * argument through fovToFocalLength.
     */
    private static float scaleForViewport(float mapCoordinateWidth, float fov, int viewportWidth, float latitude) {
        return zoomToScale(mapCoordinateWidth, viewportWidth, latitude) * fovToFocalLength(fov);
    }

    public static float zoomToScale(float zoom, int viewportWidth, float latitude) {
        // Each zoom step halves the result: zoom 22, width 512 and latitude 1 give 2^8 * 512 / 256
        // = 512.
        return (float) Math.pow(2.0d, 30.0f - zoom) * (viewportWidth / (latitude * 256.0f));
    }

    /**
     * The parameter order differs from zoomToScale; the result is zoom * mercatorUnits / (latitude
     * * viewportWidth), so (2, 512, 1, 1024) gives 1.
     */
    private static float inverseScale(float latitude, int viewportWidth, float mercatorUnits, float zoom) {
        return zoom * mercatorUnits / (latitude * viewportWidth);
    }

    public static float zoomScaleFactor(float zoomSource, int viewportWidth, float latitude1, float fov, float latitude2) {
        // Composes zoomToScale (with latitude fixed at 1), the focal length from the last
        // argument, and inverseScale, which uses the fov argument as the divisor.
        return inverseScale(fov, viewportWidth, 1.0f, zoomToScale(zoomSource, viewportWidth, 1.0f) * fovToFocalLength(latitude2));
    }

    private static float reciprocalOfArea(aa_2 vertexA, aa_2 vertexB, aa_2 vertexC, aa_2 vertexD) {
        // fitZoomToRect takes the base-2 log of this value to get a zoom change. A z_2.a result of
        // 0 yields infinity.
        return 1.0f / (float) z_2.a(vertexA, vertexB, vertexC, vertexD);
    }

    public static float zoomLevelOf(w_2 viewport) {
        return zoomLevelAt(viewport, 1.0f, viewport.e());
    }

    public static float zoomLevelAt(w_2 viewport, float latitude, float scale) {
        // The latitude argument is not read; the result is scale / (g() * o()).
        return inverseScale(viewport.g(), viewport.o(), 1.0f, scale);
    }

    public static float scaleAtPoint(w_2 viewport, aa_2 coord) {
        // Field k of the camera state holds the tilt in degrees. An untilted camera returns
        // exactly 1.
        float tilt = viewport.t().k;
        if (tilt == 0.0f) {
            return 1.0f;
        }
        return viewport.e() / viewport.a(coord, true);
    }

    private static float scaleOfState(a_2 state, float focalLength, int viewportWidth, float latitude) {
        return scaleForViewport(state.j, focalLength, viewportWidth, latitude);
    }

    public static aa_2 screenToWorld(w_2 viewport, float x, float y, float[] unprojectBuffer) {
        // A new point is allocated on each call; null means the screen point did not unproject, as
        // unprojectInto reports.
        aa_2 out = new aa_2();
        if (unprojectInto(viewport, x, y, out, unprojectBuffer)) {
            return out;
        }
        return null;
    }

    public static k_2 getVisibleQuad(w_2 viewport, float minScreenX, float maxScreenX, float minScreenY, float maxScreenY, float[] unprojectBuffer) {
        // Unprojects the corners (minX, minY), (maxX, minY), (maxX, maxY) and (minX, maxY) in that
        // order, changing only slot 0 or 1 between steps, so slots 2 and 3 stay at 1. The
        // transformed vector is read from slots 4 to 7.
        av.b(unprojectBuffer.length >= 8);
        aa_2 offset = viewport.r();
        int worldScaleX = offset.a;
        int worldScaleY = offset.b;
        int worldScaleZ = offset.c;
        int worldOffsetX = viewport.l() - worldScaleX;
        int worldOffsetY = viewport.m() - worldScaleY;
        unprojectBuffer[0] = minScreenX;
        unprojectBuffer[1] = minScreenY;
        unprojectBuffer[2] = 1.0f;
        unprojectBuffer[3] = 1.0f;
        e_2.b(unprojectBuffer, 4, viewport.w(), 0, unprojectBuffer, 0);
        float invW = 1.0f / unprojectBuffer[7];
        double cornerX = unprojectBuffer[4] * invW;
        double cornerY0 = unprojectBuffer[5] * invW;
        double z = (unprojectBuffer[6] * invW) / worldScaleZ;
        // A corner whose z reaches 1 cannot be stretched by 1 / (1 - z), so the whole quad is
        // rejected.
        if (z >= 1.0d) {
            return null;
        }
        double invOneMinusZ = 1.0d / (1.0d - z);
        // Stretches the corner away from the r() offset: z = 0.5 gives a factor of 2, so a point
        // 100 units from the offset lands 200 units away.
        aa_2 northWest = new aa_2((int) ((cornerX + worldOffsetX) * invOneMinusZ + worldScaleX), (int) ((cornerY0 + worldOffsetY) * invOneMinusZ + worldScaleY));
        unprojectBuffer[0] = maxScreenX;
        e_2.b(unprojectBuffer, 4, viewport.w(), 0, unprojectBuffer, 0);
        float invW2 = 1.0f / unprojectBuffer[7];
        double cornerX2 = unprojectBuffer[4] * invW2;
        double cornerY1 = unprojectBuffer[5] * invW2;
        double z2 = (unprojectBuffer[6] * invW2) / worldScaleZ;
        if (z2 >= 1.0d) {
            return null;
        }
        double invOneMinusZ2 = 1.0d / (1.0d - z2);
        aa_2 northEast = new aa_2((int) ((cornerX2 + worldOffsetX) * invOneMinusZ2 + worldScaleX), (int) ((cornerY1 + worldOffsetY) * invOneMinusZ2 + worldScaleY));
        unprojectBuffer[1] = maxScreenY;
        e_2.b(unprojectBuffer, 4, viewport.w(), 0, unprojectBuffer, 0);
        float invW3 = 1.0f / unprojectBuffer[7];
        double cornerX3 = unprojectBuffer[4] * invW3;
        double cornerY2 = unprojectBuffer[5] * invW3;
        double z3 = (unprojectBuffer[6] * invW3) / worldScaleZ;
        if (z3 >= 1.0d) {
            return null;
        }
        double invOneMinusZ3 = 1.0d / (1.0d - z3);
        aa_2 southEast = new aa_2((int) ((cornerX3 + worldOffsetX) * invOneMinusZ3 + worldScaleX), (int) ((cornerY2 + worldOffsetY) * invOneMinusZ3 + worldScaleY));
        unprojectBuffer[0] = minScreenX;
        e_2.b(unprojectBuffer, 4, viewport.w(), 0, unprojectBuffer, 0);
        float invW4 = 1.0f / unprojectBuffer[7];
        double cornerX4 = unprojectBuffer[4] * invW4;
        double cornerY3 = unprojectBuffer[5] * invW4;
        double z4 = (unprojectBuffer[6] * invW4) / worldScaleZ;
        if (z4 >= 1.0d) {
            return null;
        }
        double invOneMinusZ4 = 1.0d / (1.0d - z4);
        aa_2 southWest = new aa_2((int) ((cornerX4 + worldOffsetX) * invOneMinusZ4 + worldScaleX), (int) ((cornerY3 + worldOffsetY) * invOneMinusZ4 + worldScaleY));
        // The corners are passed to k_2.a in the order SW, SE, NE, NW; fitZoomToRect indexes them
        // as eye.a[0] to eye.a[3].
        return k_2.a(southWest, southEast, northEast, northWest);
    }

    public static a_2 panState(w_2 viewport, float bearingDelta, float deltaX, float deltaY) {
        a_2 cameraState = viewport.t();
        // Measures the drag point relative to the pixel at p() * m.a(), o() * m.b(); the negated
        // offsets later undo the shift.
        float tx = deltaX - (viewport.p() * cameraState.m.a());
        float ty = deltaY - (viewport.o() * cameraState.m.b());
        c_2 panned = a_2.a(applyLocalTransform(viewport, cameraState, tx, ty));
        // Field e is the bearing that constrainCamera normalizes, so a rotation past 360 wraps.
        panned.e = cameraState.l + bearingDelta;
        viewport.c.constrainCamera(panned);
        a_2 pannedState = panned.a();
        // The reverse transform runs after viewport.a has received the constrained state, and
        // applyLocalTransform reads tilt and axes from viewport.t().
        viewport.a(pannedState);
        return applyLocalTransform(viewport, pannedState, -tx, -ty);
    }

    public static a_2 applyLocalTransform(w_2 viewport, a_2 newState, float xPx, float yPx) {
        // Converts pixels into world units at the new state's zoom, giving scaleOfState / (g() *
        // o()).
        float scaleToState = zoomLevelAt(viewport, 1.0f, scaleOfState(newState, viewport.f(), viewport.o(), viewport.j()));
        a_2 currentState = viewport.t();
        double tiltRad = currentState.k * 0.017453292519943295d;
        // Screen y is negated and divided by cos(tilt), so at a tilt of 60° the cosine is 0.5 and
        // a vertical drag moves twice as far.
        float scaledYpx = ((-yPx) * scaleToState) / ((float) Math.cos(tiltRad));
        aa_2 dx = currentState.a().b();
        aa_2 dy = currentState.b().b();
        aa_2.a(dx, xPx * scaleToState, dx);
        aa_2.a(dy, scaledYpx, dy);
        aa_2 ref = newState.i;
        int z = ref.c;
        aa_2 translation = ref.e(dx);
        aa_2.b(translation, dy, translation);
        // The third coordinate is reset to that of newState.i, so only a and b move.
        translation.c = z;
        return a_2.a(newState).a(translation).a();
    }

    public static a_2 zoomAroundAnchor(w_2 viewport, a_2 state, float newZoom, float cx, float cy) {
        float tx = cx - (viewport.p() * state.m.a());
        float ty = cy - (viewport.o() * state.m.b());
        // Follows the same pattern as panState, but sets zoom (builder field c) instead of
        // bearing; the reverse offset is scaled at the new zoom.
        c_2 rezoomed = a_2.a(applyLocalTransform(viewport, state, tx, ty));
        rezoomed.c = newZoom;
        viewport.c.constrainCamera(rezoomed);
        a_2 rezoomedState = rezoomed.a();
        viewport.a(rezoomedState);
        return applyLocalTransform(viewport, rezoomedState, -tx, -ty);
    }

    public static void fitZoomToRect(w_2 viewport, CameraConstraints transform, aa_2 target, Rect rect, int topMargin, float measureZoom, float arrivalThreshold, float[] unprojectBuffer) {
        // The right and bottom edges are made inclusive with -1, and topMargin pushes the top edge
        // down.
        k_2 eye = getVisibleQuad(viewport, rect.left, rect.right - 1, rect.top + topMargin, rect.bottom - 1, unprojectBuffer);
        int i = 0;
        while (true) {
            // Stops after 5 refinements, when the quad cannot be formed, or when eye.a(target)
            // reports true.
            if (i >= 5 || eye == null || eye.a(target)) {
                break;
            }
            aa_2 focus = viewport.t().i;
            int[] pt = screenPixelOf(viewport, target);
            // The target does not project to the screen, so one zoom step is taken from the near
            // edge (corners 1 and 0) and the loop exits.
            if (pt == null) {
                float recipScale = Math.abs(reciprocalOfArea(eye.a[1], eye.a[0], focus, target));
                float fittedZoom = viewport.t().j - ((float) Math.log(recipScale) * INVERSE_LN2);
                c_2 fitted = a_2.a(viewport.t());
                fitted.c = fittedZoom;
                viewport.a(fitted.a());
                break;
            }
            // Picks the reciprocal for the side the target lies on: left uses corners 0 and 3,
            // right uses 1 and 2, and inside horizontally gives 1, which means no change.
            float recipScale2 = pt[0] < rect.left ? reciprocalOfArea(eye.a[0], eye.a[3], focus, target) : pt[0] < rect.right ? 1.0f : reciprocalOfArea(eye.a[1], eye.a[2], focus, target);
            // A vertical miss takes the larger of the two ratios, so the zoom drops enough for
            // both axes.
            if (pt[1] < rect.top + topMargin) {
                recipScale2 = Math.max(recipScale2, reciprocalOfArea(eye.a[2], eye.a[3], focus, target));
            } else if (pt[1] >= rect.bottom) {
                recipScale2 = Math.max(recipScale2, reciprocalOfArea(eye.a[1], eye.a[0], focus, target));
            }
            float recipScale3 = recipScale2;
            // Field j is the current zoom. A ratio of 2 lowers the zoom by log2(2) = 1 level.
            float zoom = viewport.t().j - ((float) Math.log(recipScale3) * INVERSE_LN2);
            // Snaps to measureZoom when the result is within arrivalThreshold of it.
            if (Math.abs(zoom - measureZoom) < arrivalThreshold) {
                zoom = measureZoom;
            }
            boolean underTilted = viewport.t().k <= transform.tiltForZoom(zoom);
            // Returns when the zoom no longer changes and the tilt is already within the cap for
            // that zoom.
            if (Math.abs(zoom - viewport.t().j) < 1.0E-6d && underTilted) {
                return;
            }
            c_2 rezoomed = a_2.a(viewport.t());
            rezoomed.c = zoom;
            // Tilt is only ever lowered, to the cap for the new zoom.
            rezoomed.d = Math.min(transform.tiltForZoom(zoom), viewport.t().k);
            viewport.a(rezoomed.a());
            int margin = rect.left;
            eye = getVisibleQuad(viewport, margin, rect.right + (-1), rect.top + topMargin, rect.bottom - 1, unprojectBuffer);
            i++;
        }
    }

    public static void applyLocalTransform(w_2 viewport, a_2 newState, float xPx, float yPx, aa_2 scratchPoint) {
        // Same as the state-returning overload, but it writes only the moved point into
        // scratchPoint and uses g() as the screen altitude.
        computeTransform(newState, viewport.f(), viewport.g(), viewport.o(), viewport.j(), xPx, yPx, scratchPoint);
    }

    private static void computeTransform(a_2 state, float focalLength, float screenAltitude, int viewportWidth, float latitude, float xPx, float yPx, aa_2 scratchPoint) {
        float scale = scaleOfState(state, focalLength, viewportWidth, latitude);
        float yFactor = 1.0f;
        // The pixel-to-world factor is scale / (screenAltitude * viewportWidth).
        float scaleToState = inverseScale(screenAltitude, viewportWidth, 1.0f, scale);
        float scaledXpx = xPx * scaleToState;
        float scaledYpx = (-yPx) * scaleToState;
        if (state.k > 0.0f) {
            // Correct the vertical offset for the camera tilt.
            double originalAngle = Math.atan2(scaledYpx, scale);
            scaledYpx = scale * (float) (Math.sin(originalAngle) / Math.cos(state.k * 0.017453292519943295d + originalAngle));
            yFactor = (float) Math.sqrt(scale * scale + scaledYpx * scaledYpx - 2.0f * scale * scaledYpx * Math.cos((state.k + 90.0f) * 0.017453292519943295d)) / scale;
        }
        aa_2 dx = state.a().a();
        // The y axis comes from field l, which panState treats as the bearing.
        aa_2 dy = a_2.a(state.l);
        aa_2.a(dx, (-scaledXpx) * yFactor, dx);
        aa_2.a(dy, -scaledYpx, dy);
        aa_2.b(state.i.e(dx), dy, scratchPoint);
    }

    public static boolean unprojectInto(w_2 viewport, float x, float y, aa_2 out, float[] unprojectBuffer) {
        // Handles a single screen point in the same way as getVisibleQuad, but also rejects a NaN
        // z.
        av.b(unprojectBuffer.length >= 8);
        unprojectBuffer[0] = x;
        unprojectBuffer[1] = y;
        unprojectBuffer[2] = 1.0f;
        unprojectBuffer[3] = 1.0f;
        e_2.b(unprojectBuffer, 4, viewport.w(), 0, unprojectBuffer, 0);
        aa_2 offset = viewport.r();
        int worldScaleX = offset.a;
        int worldScaleY = offset.b;
        int worldScaleZ = offset.c;
        float invW = 1.0f / unprojectBuffer[7];
        double worldX = unprojectBuffer[4] * invW;
        double worldY = unprojectBuffer[5] * invW;
        double z = (unprojectBuffer[6] * invW) / worldScaleZ;
        if (z >= 1.0d || Double.isNaN(z)) {
            return false;
        }
        double invOneMinusZ = 1.0d / (1.0d - z);
        // out is passed to viewport.a first, and its a and b are then read as a shift added to the
        // unprojected point before out.d overwrites it with the result.
        viewport.a(out);
        double shiftedX = worldX + out.a;
        double shiftedY = worldY + out.b;
        // With z = 0.5, a shifted point 100 units from the r() offset ends 200 units away.
        out.d((int) ((shiftedX - worldScaleX) * invOneMinusZ + worldScaleX), (int) ((shiftedY - worldScaleY) * invOneMinusZ + worldScaleY));
        return true;
    }

    public static boolean unprojectIntoPoint(w_2 viewport, aa_2 coord, bd_2 offset, float[] unprojectBuffer) {
        // Projects coord forward with x wrapped and copies screen x and y into offset even when
        // projection fails, in which case projectPoint has set them to NaN.
        boolean success = projectPoint(viewport, coord, unprojectBuffer, true);
        offset.b(unprojectBuffer[0], unprojectBuffer[1]);
        return success;
    }

    public static boolean worldToClip(w_2 viewport, aa_2 coord, float[] clipBuffer) {
        // Wraps the x difference around the world width.
        clipBuffer[0] = (((coord.a - viewport.l()) + 536870912) & 1073741823) - 536870912;
        clipBuffer[1] = coord.b - viewport.m();
        // Uses only the x and y columns of the column-major matrix, so z is taken as 0; the buffer
        // needs at least 8 slots.
        float[] matrix = viewport.x();
        float x = clipBuffer[0];
        float y = clipBuffer[1];
        clipBuffer[4] = (matrix[0] * x) + (matrix[4] * y) + matrix[12];
        clipBuffer[5] = (matrix[1] * x) + (matrix[5] * y) + matrix[13];
        clipBuffer[7] = (matrix[3] * x) + (matrix[7] * y) + matrix[15];
        // A w of zero or less means the point is at or behind the eye, so the outputs are set to
        // NaN.
        if (clipBuffer[7] <= 0.0f) {
            clipBuffer[0] = Float.NaN;
            clipBuffer[1] = Float.NaN;
            return false;
        }
        float invW = 1.0f / clipBuffer[7];
        clipBuffer[0] = clipBuffer[4] * invW;
        clipBuffer[1] = clipBuffer[5] * invW;
        return true;
    }

    public static boolean projectPoint(w_2 viewport, aa_2 coord, float[] clipBuffer, boolean unwrap) {
        av.b(clipBuffer.length >= 8);
        // Without unwrap, a raw x difference near 2^30 stays large instead of folding to the
        // nearer copy of the world.
        if (unwrap) {
            clipBuffer[0] = (((coord.a - viewport.l()) + 536870912) & 1073741823) - 536870912;
        } else {
            clipBuffer[0] = coord.a - viewport.l();
        }
        clipBuffer[1] = coord.b - viewport.m();
        clipBuffer[2] = coord.c;
        float[] matrix = viewport.x();
        float x = clipBuffer[0];
        float y = clipBuffer[1];
        float z = clipBuffer[2];
        // Only x, y and w are computed; slot 6 is left untouched.
        clipBuffer[4] = (matrix[0] * x) + (matrix[4] * y) + (matrix[8] * z) + matrix[12];
        clipBuffer[5] = (matrix[1] * x) + (matrix[5] * y) + (matrix[9] * z) + matrix[13];
        clipBuffer[7] = (matrix[3] * x) + (matrix[7] * y) + (matrix[11] * z) + matrix[15];
        if (clipBuffer[7] <= 0.0f) {
            clipBuffer[0] = Float.NaN;
            clipBuffer[1] = Float.NaN;
            return false;
        }
        float invW = 1.0f / clipBuffer[7];
        clipBuffer[0] = clipBuffer[4] * invW;
        clipBuffer[1] = clipBuffer[5] * invW;
        return true;
    }

    public static float pixelsPerMeter(w_2 viewport, float latitude, float metersPerScreenPixel) {
        // Returns latitude * g() * o() / metersPerScreenPixel.
        return latitude * viewport.g() * viewport.o() / metersPerScreenPixel;
    }

    public static int[] screenPixelOf(w_2 viewport, aa_2 coord) {
        // Allocates its own buffer, so it does not touch any shared buffer a caller holds.
        float[] unprojectBuffer = new float[8];
        if (!projectPoint(viewport, coord, unprojectBuffer, true)) {
            return null;
        }
        // Math.round rounds halves upward, so 10.5 gives 11 and -10.5 gives -10.
        return new int[]{Math.round(unprojectBuffer[0]), Math.round(unprojectBuffer[1])};
    }

    public static float zoomFromScale(w_2 viewport, float latitude, float screenAltitude) {
        // Mirrors the 30-minus form of zoomToScale, applying ln.r_2.a to the product of the ratio
        // and j() * 256.
        return 30.0f - com.google.android.libraries.navigation.internal.ln.r_2.a((latitude / screenAltitude) * (viewport.j() * 256.0f));
    }
}
