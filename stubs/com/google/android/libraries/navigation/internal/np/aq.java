// Stand-in for the navigation SDK's counter metric: a() counts one.
package com.google.android.libraries.navigation.internal.np;

public class aq {
  public int count;

  public synchronized void a() {
    count++;
  }
}
