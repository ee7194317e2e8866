// Stand-in for the navigation SDK's timer metric: record keeps each elapsed time (ms).
package com.google.android.libraries.navigation.internal.crash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TimerMetric {
  public final List<Long> recorded = Collections.synchronizedList(new ArrayList<>());

  public void record(long millis) {
    recorded.add(millis);
  }
}
