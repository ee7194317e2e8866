// Stand-in for the navigation SDK's route times result: the first route's and the fastest route's time and distance;
// a is the result of a failed request (neither).
package com.google.android.libraries.navigation.internal.navigator;

import com.google.android.libraries.navigation.TimeAndDistance;

public final class eh_2 {
  public static final eh_2 a = new eh_2(null, null);

  public final TimeAndDistance first;
  public final TimeAndDistance fastest;

  public eh_2(TimeAndDistance first, TimeAndDistance fastest) {
    this.first = first;
    this.fastest = fastest;
  }
}
