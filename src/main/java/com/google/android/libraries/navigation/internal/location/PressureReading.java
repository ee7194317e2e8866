/*
 * Diagnostic event holding one barometer reading, with its time in milliseconds and its pressure
 * in pascals, printed with a derived altitude.
 */
package com.google.android.libraries.navigation.internal.location;

import com.google.common.base.MoreObjects;
import com.google.android.libraries.navigation.internal.diagnostics.DiagnosticEvent;

public final class PressureReading extends DiagnosticEvent {
  public final long timeMs;
  public final float pascals;

  public PressureReading(long timeMs, float pascals) {
    this.timeMs = timeMs;
    this.pascals = pascals;
  }

  /**
   * Barometric altitude formula: at 101,325 Pa the power term is about 8.962, giving roughly 0 m,
   * and lower pressure gives a greater height.
   */
  private static double toRelativeMeters(float pascals) {
    double meters = 44331.5D - 4946.62D * Math.pow(pascals, 0.190263D);
    return meters;
  }

  public final String toString() {
    return MoreObjects.toStringHelper(this).add("timeMs", this.timeMs).add("pascals", this.pascals).add("relative meters", toRelativeMeters(this.pascals)).toString();
  }
}
