// Stand-in for the navigation SDK's per-request timing tracker.
package com.google.android.libraries.navigation.internal.kl;

public class o_2 {
  public long b;
  public long responseStartedMillis;
  public long responseParsedMillis;
  public boolean finished;

  /** The request finished (its future completed). */
  public void a() {
    finished = true;
  }

  public void a(long elapsedMillis) {
    responseStartedMillis = elapsedMillis;
  }

  public void c(long elapsedMillis) {
    responseParsedMillis = elapsedMillis;
  }
}
