// Stand-in for the navigation SDK's location source: its status (0 = ready) and status listener.
package com.google.android.libraries.navigation.internal.jx;

public class f_2 implements com.google.android.libraries.navigation.internal.jv.a_2 {
  /** Listener for status changes of the location source. */
  public interface b_2 {}

  private b_2 listener;

  public void a(b_2 listener) {
    this.listener = listener;
  }

  public int b() {
    return 0;
  }
}
