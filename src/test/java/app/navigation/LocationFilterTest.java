/*
 * Checks that VehicleLocationFilter turns fixes away by their elapsed time and by the head-unit
 * info it was last given. fix builds every fix at the same coordinates, and only the value written
 * to n differs, so the verdicts depend on that value and on call order.
 */
package app.navigation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.libraries.navigation.internal.bx.k_2;
import com.google.android.libraries.navigation.internal.nq.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationFilterTest {
  static com.google.android.libraries.navigation.internal.es.k_2.a_2 fix(long elapsedMs) {
    com.google.android.libraries.navigation.internal.es.k_2.a_2 b =
        new com.google.android.libraries.navigation.internal.es.k_2.a_2().a(13.75, 100.5).a(5f);
    b.n = elapsedMs;
    return b;
  }

  @Test
  public void dropsFixesCloserThan900msAndListedHeadUnits() {
    VehicleLocationFilter filter = new VehicleLocationFilter(
        new com.google.android.libraries.navigation.internal.qg.a_2(), new a_2(), new FuzzerConfig(0, ""));
    // The expected sequence is 1000 rejected and 1500 accepted, then 1900 rejected 400 ms after
    // 1500, then 1800 accepted even though it is earlier than 1900.
    assertFalse(filter.accept(fix(1000)));
    assertTrue(filter.accept(fix(1500)));
    assertFalse(filter.accept(fix(1900)));
    assertTrue(filter.accept(fix(1800)));

    // The two infos differ only in their version string. The fix at 7000 is 2000 ms after the
    // accepted 5000, yet it is expected to be rejected, so that rejection comes from the second
    // info.
    filter.onVehicleInfo(new k_2(true, "Mazda", "CX-5", null, null, "Connectivity Master Unit", "70.00.100", 0));
    assertTrue(filter.accept(fix(5000)));
    filter.onVehicleInfo(new k_2(true, "Mazda", "CX-5", null, null, "Connectivity Master Unit", "71.00.000", 0));
    assertFalse(filter.accept(fix(7000)));
  }
}
