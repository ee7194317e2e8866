// Stand-in for the navigation SDK's value metric: a (from as) records one value, b one histogram sample.
package com.google.android.libraries.navigation.internal.crash;

public class aq extends ap {
  public aq(Object key) {
    super(key);
  }
}
