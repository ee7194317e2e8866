/*
 * Checks CameraInitializer.restoreCamera on a NavigationMap in two cases. Without stored bounds,
 * the map keeps its current camera and its restoring flag is set. With bounds, the camera is
 * centred on them and zoomed to fit the display.
 */
package com.google.android.libraries.navigation.internal.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import com.google.android.libraries.geo.mapcore.api.model.MapBounds;
import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.navigation.internal.map.NavigationMap;
import com.google.android.libraries.navigation.internal.rw.a_2;
import com.google.android.libraries.navigation.internal.rw.c_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapCameraInitializerTest {
  @Test
  public void restoresToStoredBoundsOrCurrentCamera() {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    c_2 start = new c_2();
    // Start camera: target (5, 6), zoom 12.
    start.a(new WorldPoint(5, 6));
    start.c = 12f;
    NavigationMap map = new NavigationMap(start.a());
    new CameraInitializer(res, map, null).restoreCamera();
    assertEquals(5, map.getViewport().getCameraState().i.x);
    assertEquals(12f, map.getViewport().getCameraState().j, 0f);
    assertTrue(map.restoring);

    int w = res.getDisplayMetrics().widthPixels;
    int h = res.getDisplayMetrics().heightPixels;
    // Bounds exactly w x h pixels wide at zoom 14 (2^8 units a pixel), centred on (1000, 2000).
    MapBounds bounds = new MapBounds(new WorldPoint(1000 - w * 128, 2000 - h * 128),
        new WorldPoint(1000 + w * 128, 2000 + h * 128));
    // Each half-extent is w*128 or h*128, so the bounds span 256w by 256h units. That is exactly
    // the display at 256 units a pixel, so the fit gives zoom 14 centred on (1000, 2000). The same
    // map is reused, and these bounds replace the first camera.
    new CameraInitializer(res, map, bounds).restoreCamera();
    a_2 camera = map.getViewport().getCameraState();
    assertEquals(1000, camera.i.x);
    assertEquals(2000, camera.i.y);
    assertEquals(14f, camera.j, 1e-4f);
  }
}
