// Stand-in for the navigation SDK's speedometer view model: the texts the speedometer shows, read from its controller.
package com.google.android.libraries.navigation.internal.hg;

import com.google.android.libraries.navigation.internal.aft.TimeValue;
import com.google.android.libraries.navigation.internal.hd.SpeedometerController;

public class SpeedometerViewModel {
  private final SpeedometerController controller;
  private String unitsText;

  public SpeedometerViewModel(SpeedometerController controller) {
    this.controller = controller;
  }

  public void rebuild() {
    unitsText = controller.units() == TimeValue.DistanceUnit.MILES ? "mph" : "km/h";
  }

  public String getSpeedText() {
    return controller.speed() < 0 ? "" : Integer.toString(controller.speed());
  }

  public String getSpeedLimitText() {
    return controller.speedLimit() < 0 ? "" : Integer.toString(controller.speedLimit());
  }

  public String getUnitsText() {
    return unitsText;
  }
}
