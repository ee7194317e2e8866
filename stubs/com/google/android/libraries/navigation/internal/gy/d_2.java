// Stand-in for the navigation SDK's navigation session: holds the current route.
package com.google.android.libraries.navigation.internal.gy;

import java.util.concurrent.Executor;

public class d_2 {
  private Executor executor;
  private com.google.android.libraries.navigation.internal.gw.a_2 route;

  public void a(Executor executor) {
    this.executor = executor;
  }

  public void a(com.google.android.libraries.navigation.internal.gw.a_2 route) {
    this.route = route;
  }

  public com.google.android.libraries.navigation.internal.gw.a_2 B() {
    return route;
  }
}
