/*
 * Flattens a list of metric entries into one comma-separated string, built once in the constructor
 * and shown by toString.
 */
package app.navigation;

import com.google.android.libraries.navigation.internal.aey.i_2;
import com.google.android.libraries.navigation.internal.aey.k_2;
import com.google.android.libraries.navigation.internal.nz.d_2;

import java.util.List;

/**
 * Text summary of snapper histogram metrics.
 */
public final class SnapperMetrics extends d_2 {

  /**
   * One entry per metric, joined with ", ".
   */
  public final String summary;

  public SnapperMetrics(List<i_2.a_2> metrics) {
    StringBuilder builder = new StringBuilder();
    // Empty before the first entry so the string has no leading comma; an empty list leaves the
    // summary empty.
    String separator = "";
    for (i_2.a_2 metric : metrics) {
      builder.append(separator);

      // Each entry reads H, the histogram's g, b, d, c, e; for example, d = 3 and e = 7 end in
      // "b3c7", and an unmatched c falls back to UNKNOWN_METRICS_HISTOGRAM.
      builder.append('H');
      k_2 metricVal = k_2.a(metric.c);
      builder.append((metricVal == null ? k_2.UNKNOWN_METRICS_HISTOGRAM : metricVal).g);
      builder.append('b');
      builder.append(metric.d);
      builder.append('c');
      builder.append(metric.e);
      separator = ", ";
    }

    summary = builder.toString();
  }

  @Override
  public final boolean c() {
    return true;
  }

  @Override
  public final String toString() {
    return "snapper-metrics[" + summary + "]";
  }
}
