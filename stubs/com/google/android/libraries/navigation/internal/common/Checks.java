// Stand-in for the navigation SDK's state checks.
package com.google.android.libraries.navigation.internal.common;

import com.google.common.base.Preconditions;

public final class Checks {
  private Checks() {}

  public static void check(boolean expression, String template, Object... args) {
    Preconditions.checkState(expression, template, args);
  }
}
