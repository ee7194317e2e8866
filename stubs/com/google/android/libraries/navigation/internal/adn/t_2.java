// Stand-in for the maps SDK's argument checks: a(value, name) rejects null, a(condition, message) a false condition.
package com.google.android.libraries.navigation.internal.adn;

public final class t_2 {
  private t_2() {}

  public static <T> T a(T value, String name) {
    if (value == null) {
      throw new NullPointerException(name);
    }
    return value;
  }

  public static void a(boolean condition, String message) {
    if (!condition) {
      throw new IllegalArgumentException(message);
    }
  }
}
