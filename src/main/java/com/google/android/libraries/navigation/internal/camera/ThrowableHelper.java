/*
 * Holds one static helper that adds a suppressed throwable to another through reflection.
 */
package com.google.android.libraries.navigation.internal.camera;

public final class ThrowableHelper {
    // Calls Throwable.addSuppressed reflectively and ignores any failure.
    public static void addSuppressed(Throwable parent, Throwable e) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(parent, e);
        } catch (Exception e2) {
        }
    }
}
