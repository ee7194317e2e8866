/*
 * Unchecked wrapper for a future failure that keeps the original throwable as its cause.
 */
package com.google.android.libraries.navigation.internal.concurrent;

final class UnexpectedFailureException extends RuntimeException {
    public UnexpectedFailureException(Throwable input) {
        super("GmmFutures unexpectedly failed", input);
    }
}
