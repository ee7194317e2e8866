/*
 * Attaches suppressed to original through a reflective call to Throwable.addSuppressed, and does
 * nothing if that call fails.
 */
package com.google.android.libraries.navigation.internal.np;

public final class az {
    public static void a(Throwable original, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(original, suppressed);
        } catch (Exception e2) {
        }
    }
}
