// Stand-in for the navigation SDK's value metric atom: a(value) records one value.
package com.google.android.libraries.navigation.internal.crash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class as extends ar {
  private final List<Long> values = Collections.synchronizedList(new ArrayList<>());

  public as(Object key) {
    super(key);
  }

  public void a(long value) {
    values.add(value);
  }

  public List<Long> values() {
    return new ArrayList<>(values);
  }
}
