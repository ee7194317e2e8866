// Stand-in for the navigation SDK's Preconditions: a = checkArgument/checkNotNull, b = checkState.
package com.google.android.libraries.navigation.internal.aau;

import com.google.common.base.Preconditions;

public final class av {
  private av() {}

  public static void a(boolean expression) {
    Preconditions.checkArgument(expression);
  }

  public static void a(boolean expression, Object message) {
    Preconditions.checkArgument(expression, message);
  }

  public static <T> T a(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static <T> T a(T reference, Object message) {
    return Preconditions.checkNotNull(reference, message);
  }

  public static void b(boolean expression) {
    Preconditions.checkState(expression);
  }

  public static void b(boolean expression, Object message) {
    Preconditions.checkState(expression, message);
  }
}
