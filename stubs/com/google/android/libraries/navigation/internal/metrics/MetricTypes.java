// Stand-in for the navigation SDK's metric kinds.
package com.google.android.libraries.navigation.internal.metrics;

public final class MetricTypes {
  private MetricTypes() {}

  /** A named timer metric. */
  public static final class TimerMetric {
    public final String name;

    public TimerMetric(String name) {
      this.name = name;
    }
  }
}
