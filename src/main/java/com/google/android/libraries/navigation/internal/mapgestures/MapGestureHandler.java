/*
 * Turns gesture callbacks from the gesture-detection layer into camera operations on a
 * MapController and into notifications to an attached MapView, and logs most camera-changing
 * gestures through a GestureEventLogger. Flags in a GestureSettings object gate each kind of
 * gesture, and disabled gestures are dropped or zeroed before they reach the controller. A small
 * double-tap state machine (IDLE, TAPPED, DRAGGING) is started by onDoubleTap and advanced by
 * onDoubleTapEvent. It turns a double tap into either a one-step animated zoom or, once the second
 * touch moves past the touch slop, a vertical drag zoom. Flags for tilting, rotating, scaling and
 * tracking decide whether zoom and roll are anchored at the view center or focus point rather than
 * under the fingers, and the MapView may be null, in which case handlers skip notifications.
 */
package com.google.android.libraries.navigation.internal.mapgestures;

import android.view.MotionEvent;

import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import com.google.android.libraries.navigation.internal.geometry.AngleUtil;
import com.google.android.libraries.navigation.internal.gesturedetection.BaseGestureSettings;
import com.google.android.libraries.navigation.internal.gesturedetection.BaseMapGestureListener;
import com.google.android.libraries.navigation.internal.gesturedetection.GestureSettings;
import com.google.android.libraries.navigation.internal.gesturedetection.MapGestureListener;
import com.google.android.libraries.navigation.internal.gesturedetection.MapView;
import com.google.android.libraries.navigation.internal.gesturedetection.MultiTouchGesture;
import com.google.android.libraries.navigation.internal.gesturedetection.ScrollGesture;
import com.google.android.libraries.navigation.internal.gesturelogger.GestureEventLogger;
import com.google.android.libraries.navigation.internal.gesturelogging.GestureType;
import com.google.android.libraries.navigation.internal.gesturelogging.WindowInfoTracker;
import com.google.android.libraries.navigation.internal.rendering.ScaleFactorProvider;
import com.google.android.libraries.navigation.internal.clock.Clock;
import com.google.android.libraries.navigation.internal.tracking.TrackingMode;

public final class MapGestureHandler extends BaseMapGestureListener implements MapGestureListener {
    /**
     * Read once per applyScroll call; while null, the scroll translation is used unscaled with a
     * factor of 1.
     */
    private volatile ScaleFactorProvider scaleFactorProvider;
    private MapView mapView;
    private final GestureEventLogger eventLogger;
    private static final double LOG_2 = Math.log(2.0d);
    /**
     * Becomes TAPPED in onDoubleTap, and DRAGGING once the second touch moves vertically beyond
     * touchSlop; onDoubleTapEvent resets it to IDLE on ACTION_UP or ACTION_CANCEL.
     */
    private int doubleTapState = DoubleTapState.IDLE;
    /**
     * Position of the double tap; it is the anchor reported to MapView.onZoomed during drag zoom,
     * and doubleTapY is also the origin of the slop test.
     */
    private float doubleTapX;
    private float doubleTapY;
    /**
     * Vertical distance in pixels a double-tap touch must exceed before it counts as a drag; for
     * example, a constructor argument of 2.5 gives round(2.5 * 20) = 50.
     */
    private final float touchSlop;
    private final GestureSettings settings = new GestureSettings();
    /**
     * rotating, scaling and tilting are true between the Begin and End callbacks of their gesture;
     * rotating is only set when roll is enabled, and tilting only when two-finger drag is enabled.
     */
    private boolean rotating;
    private boolean scaling;
    /**
     * Y of the last applied drag event, so each drag step zooms only by the movement since the
     * previous one.
     */
    private float lastDragY;
    private boolean tilting;
    /**
     * True for any TrackingMode other than OFF.
     */
    private boolean tracking;
    private final MapController controller;

    public MapGestureHandler(Clock clock, EventSink eventSink, MapController controller, float f) {
        this.eventLogger = new GestureEventLogger(clock, eventSink);
        this.controller = controller;
        this.touchSlop = toPixels(f, 20);
    }

    // Scales 20 by f and rounds; the second argument is not used.
    private static int toPixels(float f, int i) {
        return Math.round(f * 20.0f);
    }

    @Override
    public final void onCancel() {
        if (this.mapView != null) {
            this.mapView.onCancelled();
        }
    }

    @Override
    public final void onScrollGesture(ScrollGesture scrollGesture) {
        applyScroll(scrollGesture);
    }

    /**
     * Builds the array [x translation, y translation, zoom delta, roll], filters it by mode and
     * settings, and passes it to the controller; it returns false only when no MapView is
     * attached.
     */
    private boolean applyScroll(ScrollGesture scrollGesture) {
        float f = 1.0f;
        if (this.mapView == null) {
            return false;
        }
        if (this.scaleFactorProvider != null) {
            f = this.scaleFactorProvider.getScaleFactor();
        }
        // The translation is multiplied by the scale factor; for example, a factor of 2 turns (10,
        // -5) into (20, -10) before the sign handling below.
        float[] fArr = new float[]{scrollGesture.getTranslation().x * f, f * scrollGesture.getTranslation().y, scrollGesture.getZoomDelta(), scrollGesture.getRoll()};
        boolean z = this.doubleTapState == DoubleTapState.DRAGGING;
        // During a double-tap drag, vertical movement replaces the gesture's own zoom delta at 4
        // per full view height, and panning is removed; for example, 250 px on a 1000 px tall view
        // gives a zoom delta of 1.0.
        if (z) {
            fArr[2] = (fArr[1] / this.mapView.getHeight()) * 4.0f;
            fArr[1] = 0.0f;
            fArr[0] = 0.0f;
        } else {
            // Outside a drag, the translation is negated so the camera moves opposite to the
            // finger.
            fArr[0] = fArr[0] * -1.0f;
            fArr[1] = fArr[1] * -1.0f;
        }
        // Panning is cleared while gestures are anchored at the center, or when panning is
        // disabled.
        if (isAnchoredAtCenter() || (!this.settings.panEnabled && (fArr[0] != 0.0f || fArr[1] != 0.0f))) {
            fArr[1] = 0.0f;
            fArr[0] = 0.0f;
        }
        // A zoom delta produced by a double-tap drag is gated by tiltEnabled; any other zoom delta
        // is gated by pinchZoomEnabled.
        if (fArr[2] != 0.0f) {
            if (z) {
                if (!this.settings.tiltEnabled) {
                    fArr[2] = 0.0f;
                }
            } else if (!this.settings.pinchZoomEnabled) {
                fArr[2] = 0.0f;
            }
        }
        if (!(this.settings.rollEnabled || fArr[3] == 0.0f)) {
            fArr[3] = 0.0f;
        }
        this.controller.applyGesture(fArr);
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        // A long press is reported only outside a double-tap sequence.
        if (this.doubleTapState == DoubleTapState.IDLE && this.settings.longPressEnabled && this.mapView != null) {
            this.mapView.onLongPressed(motionEvent.getX(), motionEvent.getY());
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return this.mapView != null ? this.mapView.onTapUp(motionEvent.getX(), motionEvent.getY()) : false;
    }

    @Override
    public final boolean onPress(MotionEvent motionEvent) {
        return this.mapView != null ? this.mapView.onPressed(motionEvent.getX(), motionEvent.getY()) : false;
    }

    @Override
    public final void setMapView(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Every new touch first stops the controller's running animation, then notifies the
        // MapView.
        this.controller.stopAnimation();
        if (this.mapView != null) {
            this.mapView.onTouchDown();
        }
        return true;
    }

    @Override
    public final boolean onRelease() {
        if (this.mapView != null) {
            this.mapView.onReleased();
        }
        return true;
    }

    @Override
    public final BaseGestureSettings getGestureSettings() {
        return this.settings;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        // Starts a double-tap sequence; its further events arrive through onDoubleTapEvent.
        this.doubleTapState = DoubleTapState.TAPPED;
        this.doubleTapX = motionEvent.getX();
        this.doubleTapY = motionEvent.getY();
        return false;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        // Events that arrive outside a double-tap sequence are ignored.
        if (this.doubleTapState == DoubleTapState.IDLE) {
            return false;
        }
        this.controller.cancelFling();
        int action = motionEvent.getAction();
        // On ACTION_UP (1), a sequence that never became a drag zooms in one step, while a drag
        // applies its final step; every other action goes to doubleTapDrag, which may move the
        // state to DRAGGING.
        boolean z = false | (action == 1 ? this.doubleTapState != DoubleTapState.DRAGGING ? doubleTapZoom(motionEvent) : doubleTapDrag(motionEvent) : doubleTapDrag(motionEvent));
        // ACTION_UP and ACTION_CANCEL (3) end the sequence whatever the handler returned.
        if (action == 1 || action == 3) {
            this.doubleTapState = DoubleTapState.IDLE;
        }
        return z;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        if (this.settings.singleTapEnabled && this.mapView != null) {
            this.mapView.onSingleTapped(motionEvent.getX(), motionEvent.getY());
        }
        return true;
    }

    private boolean doubleTapZoom(MotionEvent motionEvent) {
        if (!this.settings.doubleTapEnabled) {
            return false;
        }
        if (this.mapView == null) {
            return false;
        }
        float x;
        float y;
        // While tracking, the zoom anchor is the controller's focus point scaled to view pixels;
        // for example, (0.5, 0.75) on an 800 x 1200 view gives (400, 900). Otherwise the anchor is
        // the tap position.
        if (isTracking()) {
            AngleUtil angleUtil = this.controller.state.focusPoint;
            x = this.mapView.getWidth() * angleUtil.getX();
            y = this.mapView.getHeight() * angleUtil.getY();
        } else {
            x = motionEvent.getX();
            y = motionEvent.getY();
        }
        // Animated zoom by 1, centered or at the anchor; the value the controller returns is what
        // the MapView is told.
        float zoom = isTracking() ? this.controller.animateZoom(1.0f, 330) : this.controller.animateZoomAt(1.0f, x, y, 330);
        this.eventLogger.log(GestureType.DOUBLE_TAP, null, this.controller.state.cameraPosition);
        if (this.mapView != null) {
            this.mapView.onZoomed(zoom, x, y, true);
        }
        return true;
    }

    private boolean doubleTapDrag(MotionEvent motionEvent) {
        boolean z = false;
        int action = motionEvent.getAction();
        if (this.mapView == null) {
            return false;
        }
        // The sequence becomes a drag once the rounded vertical distance from the tap exceeds
        // touchSlop; for example, with a slop of 50, a tap at y=300 and a move to y=351 gives 51,
        // which switches to DRAGGING with lastDragY=351.
        if (this.doubleTapState == DoubleTapState.TAPPED && Math.round(Math.abs(this.doubleTapY - motionEvent.getY())) > this.touchSlop) {
            this.doubleTapState = DoubleTapState.DRAGGING;
            this.lastDragY = motionEvent.getY();
        }
        // Only ACTION_MOVE (2) and ACTION_UP (1) apply zoom steps; other actions during a drag
        // return false.
        if (this.doubleTapState == DoubleTapState.DRAGGING && (action == 2 || action == 1)) {
            if (!this.settings.tiltEnabled) {
                return false;
            }
            float y = motionEvent.getY() - this.lastDragY;
            // The two negations cancel, so the zoom delta is 4 * dy / height; for example, moving
            // 100 px down on an 800 px tall view passes 0.5, and a downward move is logged as
            // PINCH_OPEN.
            float f = y / (-this.mapView.getHeight());
            float zoom = this.controller.zoom((f * 4.0f) * -1.0f);
            // Only the final ACTION_UP step is reported as finished, and it adds the controller's
            // pending zoom to the reported value.
            if (action == 1) {
                z = true;
            }
            if (z) {
                zoom += this.controller.getPendingZoom();
            }
            if (y > 0.0f) {
                this.eventLogger.log(GestureType.PINCH_OPEN, null, this.controller.state.cameraPosition);
            } else if (y < 0.0f) {
                this.eventLogger.log(GestureType.PINCH_CLOSED, null, this.controller.state.cameraPosition);
            }
            this.mapView.onZoomed(zoom, this.doubleTapX, this.doubleTapY, z);
            // lastDragY advances so that the next step uses only new movement.
            this.lastDragY = motionEvent.getY();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onTouchUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final void onRotateEnd(MultiTouchGesture multiTouchGesture) {
        // The last rotation step is applied before rotating is cleared, so that step still sees
        // the same center-anchoring decision as the rest of the gesture.
        roll(multiTouchGesture.getRotationAngle(), multiTouchGesture.focusX, multiTouchGesture.focusY);
        this.rotating = false;
    }

    // Turns horizontal movement of the focus into a roll around the view center;
    // the direction depends on whether the focus is above or below the center.
    private boolean rotateAroundCenter(MultiTouchGesture multiTouchGesture) {
        MapView mapView = this.mapView;
        if (mapView == null) {
            return false;
        }
        float focusX = multiTouchGesture.focusX;
        float focusY = multiTouchGesture.focusY;
        float previousFocusX = multiTouchGesture.previousFocusX;
        float centerX = mapView.getWidth() / 2.0f;
        float centerY = this.mapView.getHeight() / 2.0f;
        // The angle is the horizontal focus movement times the sign of the vertical offset from
        // center times pi/256. For example, moving 64 px right while below the center gives pi/4,
        // and a focus exactly on the center row gives 0.
        return roll((float) ((focusX - previousFocusX) * Math.signum(focusY - centerY) * 3.141592653589793d / 256.0d), centerX, centerY);
    }

    @Override
    public final void onCenterRotateEnd(MultiTouchGesture multiTouchGesture) {
        rotateAroundCenter(multiTouchGesture);
    }

    @Override
    public final boolean onRotate(MultiTouchGesture multiTouchGesture) {
        return roll(multiTouchGesture.getRotationAngle(), multiTouchGesture.focusX, multiTouchGesture.focusY);
    }

    @Override
    public final boolean onRotateBegin(MultiTouchGesture multiTouchGesture) {
        // rotating is set only when roll is enabled, so a disabled roll never forces other
        // gestures to anchor at the center.
        if (this.settings.rollEnabled) {
            this.rotating = true;
        }
        return roll(multiTouchGesture.getRotationAngle(), multiTouchGesture.focusX, multiTouchGesture.focusY);
    }

    @Override
    public final boolean onCenterRotate(MultiTouchGesture multiTouchGesture) {
        return rotateAroundCenter(multiTouchGesture);
    }

    @Override
    public final boolean onCenterRotateBegin(MultiTouchGesture multiTouchGesture) {
        return rotateAroundCenter(multiTouchGesture);
    }

    @Override
    public final void onScaleEnd(MultiTouchGesture multiTouchGesture, boolean z) {
        // scaling is cleared before the final step, so that step is reported as finished and is
        // not skipped by the two-finger-tap guard in scale.
        this.scaling = false;
        scale(z, multiTouchGesture.getScaleFactor(), multiTouchGesture.focusX, multiTouchGesture.focusY);
    }

    @Override
    public final boolean onScale(MultiTouchGesture multiTouchGesture, boolean z) {
        return scale(z, multiTouchGesture.getScaleFactor(), multiTouchGesture.focusX, multiTouchGesture.focusY);
    }

    @Override
    public final boolean onScaleBegin(MultiTouchGesture multiTouchGesture, boolean z) {
        // Because scaling is set first, a two-finger tap is ignored here and mid-gesture; it takes
        // effect only once scaling is false again.
        this.scaling = true;
        return scale(z, multiTouchGesture.getScaleFactor(), multiTouchGesture.focusX, multiTouchGesture.focusY);
    }

    private boolean scale(boolean z, float f, float f2, float f3) {
        if (z && this.scaling) {
            return true;
        }
        MapView mapView = this.mapView;
        boolean finished = false;
        if (mapView == null) {
            return false;
        }
        // The default anchor is the controller's focus point converted to view pixels.
        AngleUtil angleUtil = this.controller.state.focusPoint;
        float f4 = mapView.getWidth() * angleUtil.getX();
        float f5 = this.mapView.getHeight() * angleUtil.getY();
        float zoom;
        MapView target;
        if (z) {
            if (!this.settings.twoFingerTapEnabled) {
                return true;
            }
            // A two-finger tap is an animated zoom by -1 without a point, reported at the
            // focus-point anchor as finished.
            zoom = this.controller.animateZoom(-1.0f, 330);
            this.eventLogger.log(GestureType.PINCH_CLOSED, null, this.controller.state.cameraPosition);
            target = this.mapView;
            finished = true;
        } else {
            if (!this.settings.pinchZoomEnabled) {
                return true;
            }
            // Converts the scale factor to zoom levels with log base 2; a factor of 2 gives +1,
            // and 0.5 gives -1.
            float f6 = (float) (Math.log(f) / LOG_2);
            // While scaling, factors very close to 1 are treated as no change.
            if (this.scaling && f > 0.999f && f < 1.001001f) {
                f6 = 0.0f;
            }
            // A pinch zooms about the finger focus, unless gestures are anchored at the center; in
            // that case it zooms without a point and the focus-point anchor is reported instead.
            if (!isAnchoredAtCenter()) {
                zoom = this.controller.zoomAt(f6, f2, f3);
            } else {
                zoom = this.controller.zoom(f6);
                f2 = f4;
                f3 = f5;
            }
            if (f6 > 0.0f) {
                this.eventLogger.log(GestureType.PINCH_OPEN, null, this.controller.state.cameraPosition);
            } else if (f6 < 0.0f) {
                this.eventLogger.log(GestureType.PINCH_CLOSED, null, this.controller.state.cameraPosition);
            }
            target = this.mapView;
            f4 = f2;
            f5 = f3;
            // Only a call made after scaling was cleared, as in onScaleEnd, is reported as
            // finished.
            finished = !this.scaling;
        }
        target.onZoomed(zoom, f4, f5, finished);
        return true;
    }

    private boolean tilt(float f) {
        if (this.settings.twoFingerDragEnabled) {
            // The vertical delta is negated; a positive result is logged as UP, and zero or
            // negative as DOWN.
            float f2 = f * -1.0f;
            this.controller.tilt(f2);
            if (f2 > 0.0f) {
                this.eventLogger.log(GestureType.TWO_FINGER_DRAG, WindowInfoTracker.UP, this.controller.state.cameraPosition);
            } else {
                this.eventLogger.log(GestureType.TWO_FINGER_DRAG, WindowInfoTracker.DOWN, this.controller.state.cameraPosition);
            }
            if (this.mapView != null) {
                this.mapView.onTilted();
            }
            return true;
        }
        return false;
    }

    private boolean roll(float f, float f2, float f3) {
        // When anchored at the center, the given point is ignored and rollAroundCenter is used;
        // with roll disabled, nothing changes and false is returned.
        if (this.settings.rollEnabled) {
            if (isAnchoredAtCenter()) {
                this.controller.rollAroundCenter(f);
            } else {
                this.controller.rollAround(f2, f3, f);
            }
            this.eventLogger.log(GestureType.ROLL, null, this.controller.state.cameraPosition);
            if (this.mapView != null) {
                this.mapView.onRolled();
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onTiltEnd(MultiTouchGesture multiTouchGesture) {
        // tilting is cleared before the final tilt step is applied.
        this.tilting = false;
        tilt(multiTouchGesture.getVerticalDelta());
    }

    @Override
    public final boolean onTilt(MultiTouchGesture multiTouchGesture) {
        return tilt(multiTouchGesture.getVerticalDelta());
    }

    @Override
    public final boolean onTiltBegin(MultiTouchGesture multiTouchGesture) {
        // tilting is set only when two-finger drag is enabled, since only then does tilt act.
        if (this.settings.twoFingerDragEnabled) {
            this.tilting = true;
        }
        return tilt(multiTouchGesture.getVerticalDelta());
    }

    @Override
    public final void setTrackingMode(TrackingMode trackingMode) {
        // The MapView's controls are disabled while tracking is on and enabled when it is off; the
        // change applies only to a MapView already attached.
        this.tracking = trackingMode != TrackingMode.OFF;
        if (this.mapView != null) {
            this.mapView.getControls().setEnabled(!this.tracking);
        }
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Scrolling is consumed without panning while gestures are anchored at the center; every
        // path returns true.
        if (isAnchoredAtCenter()) {
            return true;
        }
        if (!this.settings.panEnabled) {
            if (this.mapView != null) {
                this.mapView.onPanBlocked();
            }
            return true;
        }
        this.controller.pan(f, f2);
        this.eventLogger.log(GestureType.DRAG, null, this.controller.state.cameraPosition);
        if (this.mapView != null) {
            this.mapView.onPanned();
        }
        return true;
    }

    private boolean isTracking() {
        if (this.tracking) {
            return true;
        }
        return false;
    }

    private boolean isAnchoredAtCenter() {
        // Gestures are anchored at the center during any tilt, or, while tracking, during any
        // rotation or scaling.
        if (this.tilting || (this.tracking && (this.rotating || this.scaling))) {
            return true;
        }
        return false;
    }
}
