// Stand-in for the navigation SDK's Preconditions; hands on to Guava.
package com.google.android.libraries.navigation.internal.base;

public final class Preconditions {
  private Preconditions() {}

  public static <T> T checkNotNull(T reference) {
    return com.google.common.base.Preconditions.checkNotNull(reference);
  }

  public static <T> T checkNotNull(T reference, Object message) {
    return com.google.common.base.Preconditions.checkNotNull(reference, message);
  }

  public static void checkArgument(boolean expression) {
    com.google.common.base.Preconditions.checkArgument(expression);
  }

  public static void checkArgument(boolean expression, Object message) {
    com.google.common.base.Preconditions.checkArgument(expression, message);
  }

  public static void checkArgument(boolean expression, String template, Object... args) {
    com.google.common.base.Preconditions.checkArgument(expression, template, args);
  }

  public static void checkState(boolean expression) {
    com.google.common.base.Preconditions.checkState(expression);
  }

  public static void checkState(boolean expression, Object message) {
    com.google.common.base.Preconditions.checkState(expression, message);
  }
}
