// Stand-in for the navigation SDK's metric keys.
package com.google.android.libraries.navigation.internal.metrics;

public enum MetricKeys {
  ELAPSED_TIME
}
