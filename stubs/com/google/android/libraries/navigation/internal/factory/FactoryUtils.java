// Stand-in for the navigation SDK's factory helpers.
package com.google.android.libraries.navigation.internal.factory;

public final class FactoryUtils {
  private FactoryUtils() {}

  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return value;
  }
}
