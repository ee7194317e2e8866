// Stand-in for the navigation SDK's Throwables; c rethrows an unchecked throwable as it is.
package com.google.android.libraries.navigation.internal.aau;

import com.google.common.base.Throwables;

public final class cm {
  private cm() {}

  public static void c(Throwable t) {
    Throwables.throwIfUnchecked(t);
  }
}
