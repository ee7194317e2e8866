// Stand-in for the navigation SDK's timing context: a(atom) marks the atom as timed.
package com.google.android.libraries.navigation.internal.nq;

import com.google.android.libraries.navigation.internal.crash.ar;
import java.util.ArrayList;
import java.util.List;

public final class b_2 {
  public final List<ar> timed = new ArrayList<>();

  public void a(ar atom) {
    timed.add(atom);
  }
}
