/*
 * Attaches a FutureErrorHandler that runs on the completing thread through the direct executor, so
 * failures are forwarded to the main thread.
 */
package com.google.android.gms.internal.transportation_driver;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

final class FutureListeners {
    public static void addErrorListener(ListenableFuture future) {
        future.addListener(new FutureErrorHandler(future), MoreExecutors.directExecutor());
    }
}
