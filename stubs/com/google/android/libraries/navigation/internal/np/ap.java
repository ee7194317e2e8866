// Stand-in for the navigation SDK's flush scope: b(targets) asks the given targets to flush.
package com.google.android.libraries.navigation.internal.np;

public class ap {
  public int requestedTargets;

  public synchronized void b(int targets) {
    requestedTargets |= targets;
  }
}
