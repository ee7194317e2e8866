/*
 * Feeds gesture callbacks to a_2 and records what reaches a stub target, to show how touches
 * become camera events. The stub claims every point with x below 10 and reports a 200 by 100 size.
 * Gestures at (50, 50) produce four camera event objects. Gestures at (5, 5) instead reach the
 * target's own drag and end hooks.
 */
package com.google.android.libraries.navigation.internal.adz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MotionEvent;
import com.google.android.libraries.navigation.internal.adr.q_2;
import com.google.android.libraries.navigation.internal.aea.e_2;
import com.google.android.libraries.navigation.internal.aea.f_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapGestureEventsTest {
  /**
   * Collects event objects and string markers in arrival order, so one list shows both kinds of
   * output.
   */
  final List<Object> seen = new ArrayList<>();

  final b_2 target = new b_2() {
    public void a(c_2 event) { seen.add(event); }
    public void b(int x, int y) { seen.add("doubleTap"); }
    public void c(int x, int y) { seen.add("drag " + x + "," + y); }
    public void d(int x, int y) { seen.add("longPress"); }
    public void e(int x, int y) { seen.add("tap"); }
    // Points with x under 10 are claimed by the target, which moves the gestures starting at (5,
    // 5) off the camera path.
    public boolean f(int x, int y) { return x < 10; }
    public int getHeight() { return 100; }
    public int getWidth() { return 200; }
    public void i() { seen.add("end"); }
  };

  static MotionEvent at(float x, float y) {
    return MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0);
  }

  @Test
  public void gesturesBecomeCameraEventsUnlessTheTargetClaimsThePoint() {
    a_2 gestures = new a_2(target, 1.0);
    gestures.onDown(at(50, 50));
    // The scroll from (50, 50) to (150, 100) with distances 100 and 50 is expected to yield a pan
    // of 45 and -22.5. The zero-velocity fling is expected to yield 1.6 and -0.25.
    gestures.onScroll(at(50, 50), at(150, 100), 100f, 50f);
    gestures.onFling(at(50, 50), at(150, 100), 0f, 0f);
    // The two q_2 inputs add one e_2 event between them, with angle 20/180, bringing the total to
    // four.
    gestures.a(new q_2(30f, 5f, 6f, 10f));
    gestures.a(new q_2(0.5f, 5f, 6f, 10f));
    assertEquals(4, seen.size());
    assertTrue(((f_2) seen.get(0)).down);
    com.google.android.libraries.navigation.internal.aea.c_2 pan =
        (com.google.android.libraries.navigation.internal.aea.c_2) seen.get(1);
    assertEquals(45f, pan.x, 1e-4f);
    assertEquals(-22.5f, pan.y, 1e-4f);
    com.google.android.libraries.navigation.internal.aea.b_2 fling =
        (com.google.android.libraries.navigation.internal.aea.b_2) seen.get(2);
    assertEquals(1.6f, fling.x, 1e-4f);
    assertEquals(-0.25f, fling.y, 1e-4f);
    assertEquals(20f / 180f, ((e_2) seen.get(3)).angle, 1e-6f);

    seen.clear();
    gestures.onDown(at(5, 5));
    // On the claimed path the scroll is reported as a drag to its end point (8, 9) and the
    // confirmed tap records nothing. Calling c twice records "end" only once.
    gestures.onScroll(at(5, 5), at(8, 9), 100f, 50f);
    gestures.onSingleTapConfirmed(at(5, 5));
    gestures.c();
    gestures.c();
    assertEquals(List.of(seen.get(0), "drag 8,9", "end"), seen);
  }
}
