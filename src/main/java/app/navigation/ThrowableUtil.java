package app.navigation;

import java.lang.reflect.Method;

/**
 * Utility methods to deal with Throwables, especially when Java 7 is not available.
 */
public final class ThrowableUtil {

  /**
   * Adds {@code suppressed} to {@code receiver} through reflection. Any failure in doing so is
   * ignored, so the original exception is kept.
   */
  public static void addSuppressedSafely(Throwable receiver, Throwable suppressed) {
    try {
      // Looked up reflectively so the code still runs where addSuppressed is missing.
      // Self-suppression (receiver == suppressed) also throws inside invoke and is swallowed.
      Method addSuppressed = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      addSuppressed.invoke(receiver, suppressed);
    } catch (Exception e) {
    }
  }
}
