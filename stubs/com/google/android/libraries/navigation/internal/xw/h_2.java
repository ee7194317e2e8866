// Stand-in for the navigation SDK's event sink: keeps the reported visual-element events.
package com.google.android.libraries.navigation.internal.xw;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
  public final List<Object> events = new ArrayList<>();

  public synchronized void a(Object event) {
    events.add(event);
  }
}
