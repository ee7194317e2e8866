/*
 * Records a throwable as suppressed on another through reflective Throwable.addSuppressed; errors
 * from the reflection are swallowed, so the caller's rethrow of the main throwable proceeds.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import java.lang.reflect.Method;

public final class ThrowableSuppressionUtil
{
    public static void addSuppressed(Throwable main, Throwable suppressed) 
    {
        try {
            Method method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            method.invoke(main, suppressed);
        } catch (Exception e) {
        }
    }
}
