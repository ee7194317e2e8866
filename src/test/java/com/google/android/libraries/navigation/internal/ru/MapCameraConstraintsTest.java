/*
 * Checks that CameraConstraints clamps a requested camera state. Zoom is held to the value the
 * stub's a(center) returns, tilt to 60 at zoom 18 and 30 at zoom 10, and a negative bearing is
 * moved into 0 to 360. The x coordinate past the world edge wraps, and y is pulled back so half
 * the screen height stays inside the world's top edge.
 */
package com.google.android.libraries.navigation.internal.ru;

import static org.junit.Assert.assertEquals;

import android.util.DisplayMetrics;
import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.navigation.internal.rw.a_2;
import com.google.android.libraries.navigation.internal.rw.c_2;
import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapCameraConstraintsTest {
  @Test
  public void clampsZoomTiltBearingAndTarget() {
    DisplayMetrics metrics = new DisplayMetrics();
    metrics.heightPixels = 2000;
    metrics.density = 2f;
    CameraConstraints constraints = new CameraConstraints(metrics, 60f);
    // The stub's a() returns 4 and a(center) returns 18, so the requested zoom of 25 comes out as
    // 18.
    constraints.zoomLimits = new r_2() {
      @Override public float a() { return 4f; }
      @Override public float a(WorldPoint center) { return 18f; }
    };
    c_2 goal = new c_2();
    goal.a(new WorldPoint((1 << 29) + 100, 536870000));
    goal.c = 25f;
    goal.d = 80f;
    goal.e = -90f;
    a_2 state = constraints.constrainState(goal.a());
    assertEquals(18f, state.j, 0f);
    assertEquals(60f, state.k, 0f);
    // A bearing of -90 plus 360 gives 270.
    assertEquals(270f, state.l, 0f);
    // An x of 2^29 + 100 is past the edge and wraps by 2^30 to -2^29 + 100.
    assertEquals(-(1 << 29) + 100, state.i.x);
    // Half of 1000 dp at zoom 18 stays inside the world's top edge.
    assertEquals(536870912 - 500 * 16, state.i.y);
    goal.c = 10f;
    // At zoom 10 the allowed tilt is lower, so the same request for 80 is clamped to 30.
    assertEquals(30f, constraints.constrainState(goal.a()).k, 0f);
  }
}
