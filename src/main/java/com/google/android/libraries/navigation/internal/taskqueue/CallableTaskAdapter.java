/*
 * Adapts a CallableTask to a TaskFunction by submitting it to the executor that BoundedExecutor
 * passes in, so the callable runs there and its future is returned.
 */
package com.google.android.libraries.navigation.internal.taskqueue;

import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture2;
import com.google.android.libraries.navigation.internal.concurrent.ListeningExecutor;

public final class CallableTaskAdapter<R> implements BoundedExecutor.TaskFunction<R> {
    private BoundedExecutor.CallableTask<R> callable;

    public CallableTaskAdapter(BoundedExecutor.CallableTask<R> callable) {
        this.callable = callable;
    }

    @Override
    public ListenableFuture2<R> call(ListeningExecutor executor) {
        return executor.submit(callable);
    }
}
