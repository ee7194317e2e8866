/*
 * A single static helper that attaches one throwable to another as suppressed, going through
 * reflection rather than a direct call.
 */
package com.google.android.libraries.navigation.internal.settings;

public final class Throwables {
    /**
     * Calls Throwable.addSuppressed reflectively; any failure is ignored.
     */
    public static void addSuppressed(Throwable receiver, Throwable suppressed){
        try {
            Throwable.class
                    .getDeclaredMethod("addSuppressed", Throwable.class)
                    .invoke(receiver, suppressed);
        } catch (Exception ignored) {
        }
    }
}
