// Stand-in for the navigation SDK's guidance controller: the guidance title is the current route's destination.
package com.google.android.libraries.navigation.internal.gy;

public class l_2 implements com.google.android.libraries.navigation.internal.gz.e_2 {
  /** The current guidance texts. */
  public final class c_2 {
    public CharSequence b() {
      return route == null ? null : route.destination;
    }
  }

  private com.google.android.libraries.navigation.internal.gw.a_2 route;

  public c_2 b() {
    return new c_2();
  }

  public void a(com.google.android.libraries.navigation.internal.gw.a_2 route, Object session, boolean replay, Object listener) {
    this.route = route;
  }
}
