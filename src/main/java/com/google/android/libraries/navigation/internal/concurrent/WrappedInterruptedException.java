/*
 * Unchecked wrapper that lets an InterruptedException pass through methods with no throws clause.
 */
package com.google.android.libraries.navigation.internal.concurrent;

public final class WrappedInterruptedException extends RuntimeException {
    public WrappedInterruptedException(InterruptedException input) {
        super(input);
    }
}
