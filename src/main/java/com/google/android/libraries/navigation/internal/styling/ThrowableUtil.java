package com.google.android.libraries.navigation.internal.styling;

public final class ThrowableUtil {
  /**
   * Attach `suppressed` to `thrown` via reflection.
   * Does nothing if the method is missing or reflection fails.
   */
  public static void addSuppressed(Throwable thrown, Throwable suppressed) {
    try {
      // The method is looked up again on every call. A null thrown, or suppressing a throwable
      // into itself, also ends in the silent catch.
      java.lang.reflect.Method addSuppressed = Throwable.class.getDeclaredMethod(
              "addSuppressed", Throwable.class);
      addSuppressed.invoke(thrown, suppressed);
    } catch (Exception e) {
      // No-op
    }
  }
}
