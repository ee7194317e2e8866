/*
 * Checks RouteCameraController.frameRemainingRoute, which frames a route's vertices up to a given
 * count on a 1000 by 1000 viewport in guided navigation. The expected camera is centred on those
 * vertices, zoomed to fit, and held to the inspect-route zoom from ZoomModes. With a count of
 * zero, no camera is returned.
 */
package com.google.android.libraries.navigation.internal.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Rect;
import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.navigation.internal.ahy.ZoomConfig;
import com.google.android.libraries.navigation.internal.ahy.ZoomModes;
import com.google.android.libraries.navigation.internal.jz.MapState;
import com.google.android.libraries.navigation.internal.rw.FollowMode;
import com.google.android.libraries.navigation.internal.rw.a_2;
import com.google.android.libraries.navigation.internal.ux.NavigationMode;
import com.google.common.collect.ImmutableList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapRouteCameraTest {
  /**
   * Only the inspect-route zoom varies between calls, so the tests can show it acting as the
   * limit.
   */
  private static RouteCameraController controller(float inspectRouteZoom) {
    ZoomModes zooms = new ZoomModes().set(ZoomModes.Mode.INSPECT_ROUTE, new ZoomConfig(inspectRouteZoom));
    return new RouteCameraController(new MapState(zooms), new Viewport(1000, 1000), NavigationMode.GUIDED_NAV, FollowMode.LOCATION_ONLY);
  }

  @Test
  public void framesRemainingRouteCentredAndFittedCappedByInspectZoom() {
    ImmutableList<WorldPoint> route = ImmutableList.of(new WorldPoint(0, 0), new WorldPoint(4000, 2000), new WorldPoint(90000, 0));
    Rect rect = new Rect(0, 0, 1000, 1000);
    // Only the first two vertices remain: 4000 units wide at 256 px a unit at zoom 30 on 1000 px.
    a_2 cam = controller(21f).frameRemainingRoute(route, 2, rect, 1000, 1000, 1f);
    assertEquals(2000, cam.i.x);
    assertEquals(1000, cam.i.y);
    assertEquals(30f - (float) (Math.log(1024 / 0.8) / Math.log(2)), cam.j, 1e-4f);
    assertEquals(0f, cam.m.b, 0f);
    // A 17 limit is below the fitted 19.68, so zoom comes out exactly 17.
    assertEquals(17f, controller(17f).frameRemainingRoute(route, 2, rect, 1000, 1000, 1f).j, 0f);
    // Asking for zero vertices returns null instead of a camera.
    assertNull(controller(17f).frameRemainingRoute(route, 0, rect, 1000, 1000, 1f));
  }
}
