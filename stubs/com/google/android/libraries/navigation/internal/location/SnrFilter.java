// Stand-in for the navigation SDK's GNSS status de-duplicator: a status whose sorted SNRs equal the last one is a duplicate.
package com.google.android.libraries.navigation.internal.location;

import java.util.Arrays;

final class SnrFilter {
  private float[] last;

  boolean isDuplicate(float[] snrs) {
    boolean duplicate = last != null && Arrays.equals(last, snrs);
    last = snrs.clone();
    return duplicate;
  }
}
