/*
 * Tests PointSnapper against a U-shaped shape and checks StabilityLogger's jump metrics.
 * snapToShape gets a start point, an end point and a segment wrapping the shape. logCurrentJumps
 * gets a list of fixes and an empty second list, and each metric is read back by its key.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.geo.mapcore.api.model.aq;
import com.google.android.libraries.geo.mapcore.api.model.e_2;
import com.google.android.libraries.navigation.internal.crash.ap;
import com.google.android.libraries.navigation.internal.es.k_2;
import com.google.android.libraries.navigation.internal.nq.a_2;
import com.google.android.libraries.navigation.internal.ns.d_2;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SnappingTest {
  @Test
  public void snapsToNearestOuterEdge() {
    // A U shape made of three boxes; the edges the boxes share are inner edges.
    aq left = new aq(new WorldPoint(0, 0), new WorldPoint(10, 0), new WorldPoint(10, 30), new WorldPoint(0, 30));
    aq bottom = new aq(new WorldPoint(10, 0), new WorldPoint(40, 0), new WorldPoint(40, 10), new WorldPoint(10, 10));
    aq right = new aq(new WorldPoint(40, 0), new WorldPoint(50, 0), new WorldPoint(50, 30), new WorldPoint(40, 30));
    com.google.android.libraries.navigation.internal.sl.a_2 segment =
        new com.google.android.libraries.navigation.internal.sl.a_2(new e_2(List.of(left, bottom, right)));
    // From inside the left arm toward a point east of the right arm: three outer edges cross.
    WorldPoint snapped = PointSnapper.snapToShape(new WorldPoint(5, 20), new WorldPoint(60, 20), segment);
    // At y = 20 the path crosses x = 10, 40 and 50. The expected snap is x = 50, the crossing 10
    // units from the end point (60, 20), against 20 and 50 units for the other two.
    assertEquals(new WorldPoint(50, 20), snapped);
  }

  /**
   * Builds a k_2 at the given coordinates with nothing else set.
   */
  static k_2 at(double lat, double lng) {
    return new k_2.a_2().a(lat, lng).b();
  }

  @Test
  public void logsJumpTotalsAndDistribution() {
    a_2 metrics = new a_2();
    // Jumps of 0 m, about 3 m and about 200 m.
    List<k_2> current = List.of(at(13.75, 100.5), at(13.75, 100.5), at(13.75 + 3 / 111_195.0, 100.5),
        at(13.75 + 203 / 111_195.0, 100.5));
    // The four fixes give three consecutive jumps.
    new StabilityLogger(metrics).logCurrentJumps(current, List.of());
    // 203 is the three jumps added together, 0 + 3 + 200. Below, d_2.g gets one bucket per jump in
    // order: 0 in ZERO, about 3 in TWO_TO_FOUR and about 200 above 128.
    assertEquals(List.of(203L), ((ap) metrics.a(d_2.n)).values());
    assertEquals(List.of(0L), ((ap) metrics.a(d_2.m)).values());
    assertEquals(List.of((long) DistanceBucket.ZERO.code, (long) DistanceBucket.TWO_TO_FOUR.code,
        (long) DistanceBucket.GREATER_THAN_HUNDRED_AND_TWENTY_EIGHT.code), ((ap) metrics.a(d_2.g)).values());
  }
}
