/*
 * Runnable that rethrows the cause of a stored ExecutionException as an unchecked RuntimeException
 * on whichever thread runs it.
 */
package com.google.android.gms.internal.transportation_driver;

import java.util.concurrent.ExecutionException;

public final class ExecutionErrorThrower implements Runnable {
    public final ExecutionException executionException;

    public ExecutionErrorThrower(ExecutionException exception) {
        this.executionException = exception;
    }

    @Override
    public final void run() {
        // Wrapping getCause rather than the ExecutionException makes the original failure the
        // direct cause.
        throw new RuntimeException(executionException.getCause());
    }
}
