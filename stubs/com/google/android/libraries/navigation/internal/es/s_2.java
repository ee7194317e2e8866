// Stand-in for the navigation SDK's clock-offset sink: a takes a new offset (ns) between sensor and system time.
package com.google.android.libraries.navigation.internal.es;

public interface s_2 {
  void a(long offset);
}
