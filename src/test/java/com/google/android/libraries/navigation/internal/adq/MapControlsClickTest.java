/*
 * Exercises map control clicks against a camera and a usage counter, then the my-location button
 * and its touch area. The first test sends clicks through the control objects and checks the
 * resulting camera. It then waits for the counter's batch callback, which reports counts keyed by
 * event number. The second test lays the button out hidden and then shown, and checks that a touch
 * just outside its bounds is still handled.
 */
package com.google.android.libraries.navigation.internal.adq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.aeg.a_2.a_3.a_4;
import com.google.android.libraries.navigation.internal.ids.t_2;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import map.options.LatLng;
import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapControlsClickTest {
  @Test
  public void controlClicksMoveCameraAndAreCounted() throws Exception {
    CountDownLatch reported = new CountDownLatch(1);
    Map<Integer, Integer> counts = new HashMap<>();
    t_2.a_2.b_2 template = t_2.a_2.DEFAULT_INSTANCE.q();
    // Every counted message is built from this template, with its count field c starting at 1.
    template.b.c = 1;
    t_2.a_2 one = template.p();
    // The batch callback keeps each message's count c under its key m and then releases the latch.
    hf_2 usage = hf_2.a(() -> one, (List<t_2.a_2> batch) -> {
      for (t_2.a_2 m : batch) {
        counts.put(m.m, m.c);
      }
      reported.countDown();
    }, 2000L);
    // The camera starts at 13.7, 100.5 with the values 15, 45 and 30.
    ca_2 controls = new ca_2(new ca_2.Camera(new i8.d_2(new LatLng(13.7, 100.5), 15f, 45f, 30f)), usage);

    new cd_2(controls).a();
    new cd_2(controls).a();
    new ch_2(controls).onClick(null);
    new cd_2(controls).b();
    i8.d_2 camera = controls.a.b();
    // From 15, two a() calls and one b() leave 16, so each call moves the zoom by 1. The other two
    // values fall from 45 and 30 to 0, while the latitude stays at 13.7.
    assertEquals(16f, camera.i0, 0f);
    assertEquals(0f, camera.j0, 0f);
    assertEquals(0f, camera.k0, 0f);
    assertEquals(13.7, camera.h0.latitude, 0);

    et myLocation = et.a(new bj_2(RuntimeEnvironment.getApplication()));
    // The my-location button starts hidden and carries a fixed tag.
    assertEquals(View.GONE, myLocation.a.getVisibility());
    assertEquals("GoogleMapMyLocationButton", myLocation.a.getTag());
    myLocation.a(true);
    // The listener moves the camera to 1.0, 2.0 at zoom 17.
    myLocation.a(v -> controls.a.b(new i8.d_2(new LatLng(1.0, 2.0), 17f, 0f, 0f), 400));
    assertEquals(View.VISIBLE, myLocation.a.getVisibility());
    assertTrue(myLocation.a.performClick());
    // The click runs the listener right away, so the new latitude is already visible.
    assertEquals(1.0, controls.a.b().h0.latitude, 0);

    // The counts arrive later in a batch, so the test waits up to ten seconds for the latch before
    // reading them.
    assertTrue(reported.await(10, TimeUnit.SECONDS));
    // The expected counts, two zoom-ins, one compass and one zoom-out, match the two a() calls,
    // the onClick call and the b() call above.
    assertEquals(Integer.valueOf(2), counts.get(a_4.ZOOM_IN_BUTTON_CLICK.dJ));
    assertEquals(Integer.valueOf(1), counts.get(a_4.COMPASS_BUTTON_CLICK.dJ));
    assertEquals(Integer.valueOf(1), counts.get(a_4.ZOOM_OUT_BUTTON_CLICK.dJ));
  }

  @Test
  public void myLocationTouchAreaWaitsForShownButton() {
    et myLocation = et.a(new bj_2(RuntimeEnvironment.getApplication()));
    myLocation.a(v -> {});
    ImageView button = myLocation.a;
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(20, 20);
    params.leftMargin = 40;
    params.topMargin = 40;
    parent.addView(button, params);
    // Each pass measures and lays out the parent and sends a global layout event, so the last
    // layout happens while the button is visible.
    for (int visibility : new int[] {View.GONE, View.VISIBLE}) {
      button.setVisibility(visibility);
      parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
      parent.layout(0, 0, 100, 100);
      button.getViewTreeObserver().dispatchOnGlobalLayout();
    }
    // The button spans 40 to 60 on each axis, so a press at 38, 38 lies two pixels outside it and
    // is still consumed.
    assertTrue(parent.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 38, 38, 0)));
  }
}
