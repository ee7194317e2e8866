/*
 * Checks the value readers used by header bindings against a SpeedometerController's view model.
 * The readers cover speed text, visibility, a speeding-alert flag and the alert text colour, and
 * they are read as the limit and speed change and as the speed is lost. The controller's display,
 * view and presenter callbacks do nothing here, so only the view model is observed.
 */
package com.google.android.libraries.navigation.internal.he;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.google.android.libraries.navigation.internal.aft.TimeValue;
import com.google.android.libraries.navigation.internal.hd.SpeedometerController;
import com.google.android.libraries.navigation.internal.hg.SpeedometerViewModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import th.in.robinhood.driver.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HeaderSpeedometerTest {
  @Test
  public void bindingsFollowSpeedAndLimit() {
    SpeedometerController c = new SpeedometerController(
        new SpeedometerController.SpeedDisplay() {
          @Override public void showSpeed(float speed, int limit) {}
          @Override public void clear() {}
        },
        new SpeedometerController.SpeedView() {
          @Override public boolean isShowing() { return true; }
          @Override public boolean isAttached() { return true; }
        },
        new SpeedometerController.Presenter() {
          @Override public void refresh() {}
          @Override public void suspend() {}
          @Override public void resume() {}
        },
        TimeValue.DistanceUnit.KILOMETERS);
    SpeedometerViewModel vm = c.viewModel;
    // The alert binding is built from TrueValueReader and read against the same view model as the
    // other readers.
    Binding alert = new ValueReaderWrapperC(TrueValueReader.instance);
    // The 80 km/h limit is set before any speed, so every later speed is judged against it.
    c.speedListener.onSpeedLimitChanged(80, -1, TimeValue.DistanceUnit.KILOMETERS);
    // 20 m/s × 3.6 = 72 km/h, below the 80 limit, so no alert is expected.
    c.speedListener.onSpeedChanged(20f);
    assertEquals("72", ValueReaderC.instance.getValue(vm));
    assertEquals(View.VISIBLE, ValueReaderF.instance.getValue(vm));
    assertEquals(false, alert.getValue(vm));
    // 25 m/s × 3.6 = 90 km/h, above 80, so the alert turns on.
    c.speedListener.onSpeedChanged(25f);
    assertEquals("90", ValueReaderC.instance.getValue(vm));
    assertEquals(true, alert.getValue(vm));
    // The expected colour is resolved from the resource, and the reader's value is resolved
    // through the same context before the two are compared.
    int red = RuntimeEnvironment.getApplication().getColor(R.color.nav_speed_alert_text);
    assertEquals(red, ((com.google.android.libraries.navigation.internal.qz.v_2) ValueReaderM.instance.getValue(vm))
        .b(RuntimeEnvironment.getApplication()));
    c.speedListener.onSpeedLost();
    // ValueReaderB, not ValueReaderF, is read here, and it reports GONE once the speed is lost.
    assertEquals(View.GONE, ValueReaderB.instance.getValue(vm));
  }
}
