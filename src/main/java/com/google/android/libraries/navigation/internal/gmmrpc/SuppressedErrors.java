/*
 * Attaches a close error to the error being thrown by calling Throwable.addSuppressed through
 * reflection. Any reflection failure is ignored, so the original error still propagates.
 */
package com.google.android.libraries.navigation.internal.gmmrpc;

public final class SuppressedErrors {
   public static void addSuppressed(Throwable thrownErr, Throwable suppressedErr) {
      try {
         Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(thrownErr, suppressedErr);
      } catch (Exception e) {
      }
   }
}
