// Stand-in for the tile's feature list: d_2 iterates it, a() the current feature.
package com.google.android.libraries.navigation.internal.tf;

import java.util.Iterator;

public final class ci_2 {
  private ci_2() {}

  public interface d_2 extends Iterator<v_2> {
    v_2 a();
  }
}
