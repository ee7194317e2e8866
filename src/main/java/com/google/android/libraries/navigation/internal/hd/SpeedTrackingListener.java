/*
 * Keeps a SpeedometerController's speed, limit, units, tolerance, mode and travel mode in step
 * with SpeedDataSource callbacks. Each change picks between a redraw mark, a presenter refresh, a
 * relayout mark, or a full rebuild of labels and layout. The stored speed is a whole number, with
 * -1 meaning unknown. A change that crosses 100 in either direction while the speed view is
 * showing and attached marks a relayout.
 */
package com.google.android.libraries.navigation.internal.hd;

import com.google.android.libraries.navigation.internal.aft.TimeValue;
import com.google.android.libraries.navigation.internal.agc.TravelMode;

// Forwards speed data source callbacks to the speedometer controller.
final class SpeedTrackingListener implements SpeedDataSource.Listener  {


    private final SpeedometerController owner;

    public SpeedTrackingListener(SpeedometerController owner) {
        this.owner = owner;
    }

  @Override
  public final void onInvalidated() {
    // Only marks a redraw; no stored values change.
    SpeedometerController.setNeedsRedraw(owner, true);
  }

  @Override
  public final void onSpeedChanged(float speedMs) {

    // metres per second to km/h or mph
    float kph = speedMs * (SpeedometerController.getUnits(owner) == TimeValue.DistanceUnit.KILOMETERS ? 3.6f : 2.2369363f);

    SpeedometerController.SpeedDisplay display = SpeedometerController.getDisplay(owner);
    int limitKph = SpeedometerController.getSpeedLimit(owner);
    SpeedometerController.getUnits(owner);
    // The display receives the unrounded converted value on every call. When units are not
    // kilometres, kph actually holds miles per hour.
    display.showSpeed(kph, limitKph);
    // The cast truncates toward zero. For example, 27.8 m/s gives 100.08 km/h and stores 100, or
    // 62.19 mph and stores 62.
    int speedint = (int)kph;
    // Only a change in the whole number reaches the stored speed and the presenter.
    if (speedint != SpeedometerController.getSpeed(owner)) {
        // crossing 100 changes the number of digits shown
        if (SpeedometerController.getSpeedView(owner).isShowing() && SpeedometerController.getSpeedView(owner).isAttached()
                && ((SpeedometerController.getSpeed(owner) < 100 && speedint >= 100) || (SpeedometerController.getSpeed(owner) >= 100 && speedint < 100))) {
            // For example, going from 99 to 100, or from -1 after a lost speed to 120, marks a
            // relayout; going from 100 to 150 does not.
            SpeedometerController.setNeedsRelayout(owner, true);
        }

        SpeedometerController.setSpeed(owner, speedint);
        SpeedometerController.getPresenter(owner).refresh();
    }

  }

    @Override
  // speed limit or units changed
  public final void onSpeedLimitChanged(int limit, int tolerance, TimeValue.DistanceUnit units) {
      boolean restart = false;
      // A null units argument keeps the current units.
      if (units != null && !SpeedometerController.getUnits(owner).equals(units)) {
          SpeedometerController.setUnits(owner, units);
          restart = true;
      }
      if (SpeedometerController.getSpeedLimit(owner) != limit) {
          SpeedometerController.setSpeedLimit(owner, limit);
          restart = true;
      }
      if (restart) {
          // A limit of -1 rebuilds labels and layout without suspending or refreshing the
          // presenter. Any other limit uses the full suspend, rebuild, refresh, resume sequence.
          if (limit == -1) {
              SpeedometerController.rebuildLabels(owner);
              SpeedometerController.rebuildLayout(owner);
          } else {
              SpeedometerController.getPresenter(owner).suspend();
              SpeedometerController.rebuildLabels(owner);
              SpeedometerController.rebuildLayout(owner);
              SpeedometerController.getPresenter(owner).refresh();
              SpeedometerController.getPresenter(owner).resume();
          }
      }
      // Tolerance is stored only when the tolerance is not -1; otherwise the old value stays.
      if (tolerance != -1) {
          // This runs after any rebuild, so the rebuild still sees the previous tolerance.
          SpeedometerController.setTolerance(owner, tolerance);
      }

  }

  // travel mode changed
  @Override
  public final void onTravelModeChanged(TravelMode travelMode) {
    // Stored only, with no refresh or rebuild.
    SpeedometerController.setTravelMode(owner, travelMode);
  }

    @Override
  // speed mode changed
  public final void onModeChanged(SpeedDataSource.Mode mode) {
    if (SpeedometerController.getMode(owner).equals(mode)) {
      return;
    }

    SpeedometerController.setMode(owner, mode);

    // A mode change rebuilds labels and refreshes the presenter, but leaves the layout alone.
    SpeedometerController.rebuildLabels(owner);

    SpeedometerController.getPresenter(owner).refresh();
  }

  // speed no longer available
  @Override
  public final void onSpeedLost() {
    // The display is cleared on every call, even when the speed is already unknown.
    SpeedometerController.getDisplay(owner).clear();
    if (SpeedometerController.getSpeed(owner) == -1) {
      return;
    }
    // This matches the 100 rule in onSpeedChanged: falling from three digits to -1 counts as
    // crossing below 100.
    if (SpeedometerController.getSpeedView(owner).isShowing() && SpeedometerController.getSpeedView(owner).isAttached() && SpeedometerController.getSpeed(owner) >= 100) {
      SpeedometerController.setNeedsRelayout(owner, true);
    }

    // -1 marks the speed as unknown
    SpeedometerController.setSpeed(owner, -1);
      SpeedometerController.getPresenter(owner).refresh();

  }
}
