/*
 * Drives the heading tracker, speed clamp and speed synthesizer with a fake clock whose b and c
 * both return now, so each test sets time by assigning that field.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.libraries.navigation.internal.crash.ap;
import com.google.android.libraries.navigation.internal.es.k_2;
import com.google.android.libraries.navigation.internal.ev.b_2;
import com.google.android.libraries.navigation.internal.nq.a_2;
import com.google.android.libraries.navigation.internal.ns.z_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalibrationTest {
  long now;
  final com.google.android.libraries.navigation.internal.qg.a_2 clock =
      new com.google.android.libraries.navigation.internal.qg.a_2() {
        @Override public long b() { return now; }
        @Override public long c() { return now; }
      };

  @Test
  public void headingTrackerEmitsCalibratedHeadingAfter20Samples() {
    HeadingSpeedTracker tracker = new HeadingSpeedTracker(clock);
    List<b_2> out = new ArrayList<>();
    tracker.setListener(e -> out.add((b_2) e));
    tracker.onVehicleInfo(new com.google.android.libraries.navigation.internal.bx.k_2(true, "Kia", "Ceed", null, null, null, "1", 0));
    // Twenty-three samples 1.9 s apart; the GPS bearing is the car heading plus 30 degrees,
    // wrapped at 360.
    for (int k = 0; k <= 22; k++) {
      now = 10_000 + k * 1900L;
      float carHeading = (15f * k) % 360f;
      tracker.onHeading(new com.google.android.libraries.navigation.internal.bx.b_2(carHeading));
      k_2.a_2 gps = new k_2.a_2().a(13.75, 100.5).b(12f);
      gps.c = (carHeading + 30f) % 360f;
      gps.n = now;
      tracker.onLocation(gps);
    }
    assertEquals(45.0, out.get(0).c, 0);
    b_2 last = out.get(out.size() - 1);
    // The last bearing is (15*22 + 30) % 360 = 360 % 360 = 0.
    assertEquals((15f * 22 + 30f) % 360f, last.b, 1e-3);
    assertEquals(1.0, last.c, 1e-3);
  }

  @Test
  public void speedClampInflatesAccuracyAfterGapAndDecays() {
    SpeedClamp clamp = new SpeedClamp(clock);
    now = 1000;
    k_2.a_2 fix = new k_2.a_2().a(20f);
    clamp.apply(fix);
    assertEquals(20f, fix.a, 0);
    // A 61-second gap since the previous fix doubles a from 20 to 40.
    now += 61_000;
    clamp.apply(fix);
    assertEquals(40f, fix.a, 0);
    now += 10_000;
    // Ten seconds later a value of 15 comes out as 20.
    fix.a(15f);
    clamp.apply(fix);
    assertEquals(20f, fix.a, 1e-3);
  }

  @Test
  public void speedSynthesizedFromPositions() {
    a_2 metrics = new a_2();
    SpeedSynthesizer synth = new SpeedSynthesizer(metrics);
    k_2.a_2 first = new k_2.a_2().a(13.75, 100.5).a(1f);
    first.n = 5000;
    synth.updateSpeed(first);
    // 10 / 111195 degrees of latitude is about 10 m at about 111195 m per degree, covered in one
    // second, so i should be near 10.
    k_2.a_2 second = new k_2.a_2().a(13.75 + 10 / 111_195.0, 100.5).a(1f);
    second.n = 6000;
    synth.updateSpeed(second);
    assertTrue(second.w);
    assertEquals(10f, second.i, 0.1f);
    // Exactly one NON_SNAP_SPEED_SYNTHESISED code is logged to the metrics.
    assertEquals(List.of((long) LocationEventType.NON_SNAP_SPEED_SYNTHESISED.code), ((ap) metrics.a(z_2.q)).values());
  }
}
