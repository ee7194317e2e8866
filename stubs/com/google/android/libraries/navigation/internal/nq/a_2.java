// Stand-in for the navigation SDK's metric recorder: one value atom per key.
package com.google.android.libraries.navigation.internal.nq;

import com.google.android.libraries.navigation.internal.crash.as;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class a_2 {
  private final Map<Object, as> atoms = new ConcurrentHashMap<>();

  public b_2 a() {
    return new b_2();
  }

  public Object a(Object key) {
    return atoms.computeIfAbsent(key, as::new);
  }
}
