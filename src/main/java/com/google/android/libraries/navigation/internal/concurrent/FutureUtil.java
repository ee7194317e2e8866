/*
 * Static helpers that attach ResultConsumers to ListenableFutures as callbacks, and that wait on a
 * Future while turning its checked exceptions into unchecked ones.
 */
package com.google.android.libraries.navigation.internal.concurrent;

import com.google.android.libraries.navigation.internal.aao.c_2;
import com.google.android.libraries.navigation.internal.abx.an;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.abx.bz;
import com.google.android.libraries.navigation.internal.callbacks.DelegatingCallback;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class FutureUtil {
    public static <T> an<T> asCallback(ResultConsumer<T> consumer) {
        // The returned callback gives results to the consumer and drops failures without
        // rethrowing them.
        return new IgnoringCallback<>(consumer);
    }

    public static <T> DelegatingCallback<T> addConsumer(ListenableFuture<T> input, ResultConsumer<? super T> consumer, Executor executor) {
        // The wrapper is returned so the caller keeps the attached callback; addListener attaches
        // the same kind of callback but returns nothing.
        DelegatingCallback<T> rv = new DelegatingCallback<>(new ConsumerCallback<>(consumer));
        c_2.a(input, rv, executor);
        return rv;
    }

    public static <V> V getBlocking(Future<V> input) {
        try {
            return input.get();
        } catch (ExecutionException e) {
            throw new bz(e.getCause());
        } catch (InterruptedException e) {
            // Catching InterruptedException clears the interrupt flag, so it is set again for
            // callers further up the stack.
            Thread.currentThread().interrupt();
            throw new WrappedInterruptedException(e);
        }
    }

    public static <T> void addListener(ListenableFuture<T> input, ResultConsumer<? super T> consumer, Executor executor) {
        c_2.a(input, new ConsumerCallback(consumer), executor);
    }
}
