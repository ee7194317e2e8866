// Stand-in for the navigation SDK's histogram metric: b records one sample.
package com.google.android.libraries.navigation.internal.crash;

import java.util.ArrayList;
import java.util.List;

public class ap {
  public final List<Long> samples = new ArrayList<>();

  public void b(int value) {
    samples.add((long) value);
  }
}
