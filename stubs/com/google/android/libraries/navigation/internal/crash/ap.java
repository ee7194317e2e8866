// Stand-in for the navigation SDK's histogram metric: b records one sample.
package com.google.android.libraries.navigation.internal.crash;

public class ap extends as {
  public ap(Object key) {
    super(key);
  }

  public void b(int value) {
    a(value);
  }
}
