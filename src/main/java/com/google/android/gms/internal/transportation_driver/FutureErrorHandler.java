/*
 * Completion listener that checks a finished future and, if it failed, posts an
 * ExecutionErrorThrower to the main-thread handler so the failure surfaces there as an uncaught
 * RuntimeException.
 */
package com.google.android.gms.internal.transportation_driver;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class FutureErrorHandler implements Runnable {
    public final ListenableFuture future;

    public FutureErrorHandler(ListenableFuture future) {
        this.future = future;
    }

    @Override
    public final void run() {
        try {
            // getDone needs a completed future, which holds because this runs as a listener; a
            // successful result is discarded, and a cancellation throws CancellationException,
            // which is not caught here.
            Futures.getDone(this.future);
        } catch (ExecutionException e) {
            // Rethrow the failure on the main thread.
            MainThread.getHandler().post(new ExecutionErrorThrower(e));
        }
    }
}
