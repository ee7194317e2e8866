// Stand-in for the navigation SDK's local state store: b tells whether it takes records, a keeps one.
package com.google.android.libraries.navigation.internal.nz;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class b_2 {
  public boolean enabled = true;
  public final List<Object> records = Collections.synchronizedList(new ArrayList<>());

  public boolean b() {
    return enabled;
  }

  public void a(Object record) {
    records.add(record);
  }
}
