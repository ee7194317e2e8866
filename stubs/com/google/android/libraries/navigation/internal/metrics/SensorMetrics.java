// Stand-in for the navigation SDK's sensor timer metric.
package com.google.android.libraries.navigation.internal.metrics;

public final class SensorMetrics {
  public static final MetricTypes.TimerMetric TIMER = new MetricTypes.TimerMetric("GpsProviderStart");

  private SensorMetrics() {}
}
