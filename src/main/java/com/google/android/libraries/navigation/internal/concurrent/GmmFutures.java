/*
 * Attaches one of two fixed callbacks to a future on the given executor: DefaultCallback, or
 * ThrowingCallback, which rethrows any failure that is not a cancellation.
 */
package com.google.android.libraries.navigation.internal.concurrent;

import com.google.android.libraries.navigation.internal.aao.c_2;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class GmmFutures {
    public static <T> void addSimpleCallback(ListenableFuture<T> input, Executor executor) {
        checkExecutor(executor);
        c_2.a(input, new DefaultCallback(), executor);
    }

    // Currently a no-op.
    private static void checkExecutor(Executor executor) {
    }

    public static <T> void addThrowingCallback(ListenableFuture<T> input, Executor executor) {
        checkExecutor(executor);
        c_2.a(input, new ThrowingCallback(), executor);
    }
}
