/*
 * Calls Throwable.addSuppressed through reflection to attach one throwable to another, ignoring
 * any exception from the lookup or the call.
 */
package com.google.android.libraries.navigation.internal.camera;

import java.lang.reflect.Method;

public final class ThrowableSuppressor {
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        try {
            Method m = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            m.invoke(target, suppressed);
        } catch (Exception ignored) {
        }
    }
}
