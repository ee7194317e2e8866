// Stand-in for the navigation SDK's boolean metric: a(value) counts one outcome.
package com.google.android.libraries.navigation.internal.np;

public class an {
  public int trueCount;
  public int falseCount;

  public synchronized void a(boolean value) {
    if (value) {
      trueCount++;
    } else {
      falseCount++;
    }
  }
}
