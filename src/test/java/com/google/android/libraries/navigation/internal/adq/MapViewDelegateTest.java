/*
 * Checks under Robolectric how the object returned by du.a hands out its map and builds its view.
 * The registered callback receives the map only once the view is created. The view must carry
 * compass and my-location controls, and the zoom-in and compass controls must change the camera.
 * Creating the view a second time must return the same view, detached from whatever parent it had
 * been given.
 */
package com.google.android.libraries.navigation.internal.adq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.libraries.navigation.internal.pd.o_2;
import com.google.android.libraries.navigation.internal.pr.r_2;
import java.util.ArrayList;
import java.util.List;
import map.options.LatLng;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapViewDelegateTest {
  @Test
  public void mapViewComesUpWithControlsThatMoveTheCamera() {
    Application app = RuntimeEnvironment.getApplication();
    r_2 mapView = du.a(new bj_2(app), new f_2(batch -> {}));
    List<ca_2> maps = new ArrayList<>();
    mapView.a((android.os.Bundle) null);
    // Registering the callback alone delivers nothing: the list stays empty until the view is
    // built on the next line, and then it holds exactly one map.
    mapView.a(map -> maps.add((ca_2) map));
    assertTrue(maps.isEmpty());
    View view = (View) o_2.a(mapView.a(o_2.a(LayoutInflater.from(app)), null));
    assertEquals(1, maps.size());
    ca_2 map = maps.get(0);
    assertNotNull(view.findViewWithTag("GoogleMapCompass"));
    assertNotNull(view.findViewWithTag("GoogleMapMyLocationButton"));

    // A single zoom-in click leaves i0 at 1. The camera is then set to zoom 12, tilt 30 and
    // bearing 90. A compass click brings k0 back to 0 but leaves i0 at the 12 just set.
    assertTrue(view.findViewWithTag("GoogleMapZoomInButton").performClick());
    assertEquals(1f, map.a.b().i0, 0f);
    map.a.b(new i8.d_2(new LatLng(13.7, 100.5), 12f, 30f, 90f), 0);
    assertTrue(view.findViewWithTag("GoogleMapCompass").performClick());
    assertEquals(0f, map.a.b().k0, 0f);
    assertEquals(12f, map.a.b().i0, 0f);

    // Giving the view a parent first shows that asking for the view again returns the same
    // instance with that parent removed, so the caller can attach it anywhere.
    new FrameLayout(app).addView(view);
    assertSame(view, o_2.a(mapView.a(o_2.a(LayoutInflater.from(app)), null)));
    assertNull(view.getParent());
  }
}
