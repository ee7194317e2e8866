/*
 * Checks MapGestureHandler's camera changes on a MapController that starts at world point (1000,
 * 2000) with zoom 15. A scroll of (10, -5) pixels moves the camera target. A double tap followed
 * by a vertical drag changes the zoom, and each zoom change also reaches the MapView through
 * onZoomed. The test's view records that value in a field. The view is 400 by 800 pixels, and all
 * its other callbacks do nothing.
 */
package com.google.android.libraries.navigation.internal.mapgestures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.navigation.internal.clock.Clock;
import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import com.google.android.libraries.navigation.internal.gesturedetection.MapView;
import com.google.android.libraries.navigation.internal.rw.c_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapGestureHandlerTest {
  /**
   * Stays NaN until onZoomed is called, so a missing call fails the zoom assertion instead of
   * matching a default of 0.
   */
  private float zoomed = Float.NaN;

  @Test
  public void dragPansAndDoubleTapDragZoomsCamera() {
    c_2 start = new c_2();
    start.a(new WorldPoint(1000, 2000));
    start.c = 15f;
    MapController controller = new MapController(start.a());
    MapGestureHandler handler = new MapGestureHandler(Clock.SYSTEM, new EventSink(), controller, 1f);
    handler.setMapView(view());

    // Both MotionEvents are null here; the pan comes from the two distances alone.
    assertTrue(handler.onScroll(null, null, 10f, -5f));
    // At zoom 15 a pixel is 2^7 world units.
    assertEquals(1000 + 1280, controller.state.cameraPosition.i.x);
    // The y distance of -5 pixels times 128 is -640, yet the camera's y grows by 640, so the y
    // direction is flipped between screen and world. The x distance of 10 gives +1280 unchanged.
    assertEquals(2000 + 640, controller.state.cameraPosition.i.y);

    // The double tap at y 100 starts the drag; the two moves then go to y 400 and y 600 at the
    // same x.
    handler.onDoubleTap(event(MotionEvent.ACTION_DOWN, 100f));
    handler.onDoubleTapEvent(event(MotionEvent.ACTION_MOVE, 400f));
    handler.onDoubleTapEvent(event(MotionEvent.ACTION_MOVE, 600f));
    // After the drag ends at y 600, the camera's zoom is 16, one level above the start, and the
    // same value was passed to the view.
    assertEquals(16f, controller.state.cameraPosition.j, 1e-4f);
    assertEquals(16f, zoomed, 1e-4f);
  }

  private static MotionEvent event(int action, float y) {
    // Builds an event at x 50 and the given y, with down time and event time both 0 and no meta
    // state.
    return MotionEvent.obtain(0, 0, action, 50f, y, 0);
  }

  private MapView view() {
    return new MapView() {
      @Override public int getWidth() { return 400; }
      @Override public int getHeight() { return 800; }
      @Override public View getControls() { return new View(RuntimeEnvironment.getApplication()); }
      @Override public void onCancelled() {}
      @Override public void onLongPressed(float x, float y) {}
      @Override public boolean onTapUp(float x, float y) { return false; }
      @Override public boolean onPressed(float x, float y) { return false; }
      @Override public void onTouchDown() {}
      @Override public void onReleased() {}
      @Override public void onSingleTapped(float x, float y) {}
      @Override public void onZoomed(float zoom, float x, float y, boolean finished) { zoomed = zoom; }
      @Override public void onTilted() {}
      @Override public void onRolled() {}
      @Override public void onPanBlocked() {}
      @Override public void onPanned() {}
    };
  }
}
