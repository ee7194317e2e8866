// Stand-in for the navigation SDK's value metric: a records one value.
package com.google.android.libraries.navigation.internal.crash;

public class aq extends ap {
  public void a(long value) {
    samples.add(value);
  }
}
