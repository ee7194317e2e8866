// Stand-in for the navigation SDK's event logger: hands events to the environment's sink.
package com.google.android.libraries.navigation.internal.na;

import com.google.android.libraries.navigation.internal.xw.h_2;

public final class k_2 {
  private final h_2 sink;

  public k_2(h_2 sink) {
    this.sink = sink;
  }

  public void a(Object event) {
    sink.a(event);
  }
}
