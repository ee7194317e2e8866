/*
 * Attaches one throwable to another as suppressed by looking up Throwable.addSuppressed
 * reflectively; if the lookup or the call fails, the exception is caught and nothing is recorded.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import java.lang.reflect.Method;

public final class ThrowableUtil {
  public static void addSuppressed(Throwable primary, Throwable suppressed) {
    try {
      Method method =
          Throwable.class.getDeclaredMethod("addSuppressed", new Class[] {Throwable.class});
      method.invoke(primary, suppressed);
      return;
    } catch (Exception ignored) {
      // addSuppressed unavailable; the suppressed exception is dropped
    }
  }
}
