/*
 * Drives CameraAnimationController under Robolectric with a stub core that counts render requests,
 * and steps frames by hand. Each frame runs the controller on a separate thread, then drains the
 * main looper so anything posted back to the UI side takes effect before the assertions. One test
 * follows a 1000 ms animation from its start, through its midpoint, to its end. The other checks
 * that a camera set on the UI-thread state inside runAndBumpVersion shows up in the render-side
 * state after the next frame.
 */
package com.google.android.libraries.navigation.internal.adw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.navigation.internal.ru.w_2;
import com.google.android.libraries.navigation.internal.rw.a_2;
import com.google.android.libraries.navigation.internal.rw.c_2;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapCameraAnimationTest {
  /**
   * Builds a camera at (x, 0) from the given zoom and bearing, so each test can state start and
   * target cameras in one call.
   */
  private static a_2 camera(int x, float zoom, float bearing) {
    c_2 b = new c_2().a(new WorldPoint(x, 0));
    b.c = zoom;
    b.e = bearing;
    return b.a();
  }

  /**
   * Runs controller.a on a fresh thread and joins it, so the frame runs off the main thread. Only
   * afterwards is the main looper idled, which lets work the frame posted to the UI side complete.
   * Returns the frame's int result.
   */
  private static int frame(CameraAnimationController controller) throws Exception {
    int[] result = new int[1];
    Thread render = new Thread(() -> result[0] = controller.a(new w_2()));
    render.start();
    render.join();
    shadowOf(Looper.getMainLooper()).idle();
    return result[0];
  }

  @Test
  public void animationStepsByFrameTimeAndReachesTarget() throws Exception {
    View view = new View(RuntimeEnvironment.getApplication());
    int[] renders = new int[1];
    com.google.android.libraries.navigation.internal.rp.b_2 core = new com.google.android.libraries.navigation.internal.rp.b_2() {
      public View a() { return view; }
      public void m() { renders[0]++; }
    };
    // The UI state starts at x 0, zoom 10, bearing 350, and the fourth argument starts with no
    // camera.
    y_2 ui = new y_2(camera(0, 10f, 350f));
    CameraAnimationController controller = new CameraAnimationController(core, new h_2(), ui, new y_2(null));
    List<a_2> seen = new ArrayList<>();
    controller.setListener(seen::add);
    boolean[] completed = new boolean[1];
    a_2 target = camera(1000, 14f, 10f);
    // The update asks for 1000 ms toward x 1000, zoom 14, bearing 10, and records whether it ended
    // complete.
    controller.scheduleUpdate(new f_2() {
      public int a() { return 1000; }
      public a_2 h() { return target; }
      public void a(boolean isComplete) { completed[0] = isComplete; }
    });
    // Scheduling alone asks the core for one render before any frame is drawn.
    assertEquals(1, renders[0]);
    assertEquals(6, frame(controller));
    // After 500 of the 1000 ms the second camera the listener received is halfway: x 0 to 1000
    // gives 500, and zoom 10 to 14 gives 12. Bearing 350 to 10 takes the short 20-degree turn, so
    // halfway is 350 + 10 = 360, reported as 0.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(6, frame(controller));
    assertEquals(500, seen.get(1).i.x);
    assertEquals(12f, seen.get(1).j, 1e-3f);
    assertEquals(0f, seen.get(1).l, 1e-3f); // 350 -> 10 turns through north
    // Another 600 ms passes the 1000 ms end, so the frame returns 0 and the update's callback
    // reports completion.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    assertEquals(0, frame(controller));
    assertTrue(completed[0]);
    // finishFrame is needed before the UI-thread state holds the final target camera.
    controller.finishFrame();
    assertEquals(1000, controller.getUiThreadState().d().i.x);
    assertEquals(14f, controller.getUiThreadState().d().j, 0f);
  }

  @Test
  public void laterUiUpdateReachesRenderState() throws Exception {
    View view = new View(RuntimeEnvironment.getApplication());
    com.google.android.libraries.navigation.internal.rp.b_2 core = new com.google.android.libraries.navigation.internal.rp.b_2() {
      public View a() { return view; }
      public void m() {}
    };
    CameraAnimationController controller = new CameraAnimationController(core, new h_2(), new y_2(camera(0, 10f, 0f)), new y_2(null));
    // An empty bumped run and a frame come first, so the later bump is a change against state the
    // render side has already taken up.
    controller.runAndBumpVersion(() -> {});
    frame(controller);
    controller.runAndBumpVersion(() -> controller.getUiThreadState().a(camera(700, 12f, 0f), 0L));
    frame(controller);
    assertEquals(700, controller.a().a().i.x);
  }
}
