/*
 * Turns two callback-style asynchronous sources into ListenableFuture2 values backed by
 * ResultFuture. fromOperation sets a result callback on a PendingApiResult and maps the reported
 * status to cancellation, success or one of two failure exceptions. fromPromise adds a completion
 * listener to a PendingTask, run through InlineExecutor.INSTANCE, and copies cancellation, result
 * or exception across. Each returned future holds its source object until it completes, so its
 * pending description shows that source.
 */
package com.google.android.libraries.navigation.internal.futures;

import com.google.android.libraries.navigation.internal.apiresult.ApiFailureException;
import com.google.android.libraries.navigation.internal.apiresult.ApiResult;
import com.google.android.libraries.navigation.internal.apiresult.ApiResultCallback;
import com.google.android.libraries.navigation.internal.apiresult.PendingApiResult;
import com.google.android.libraries.navigation.internal.apiresult.ResolvableFailureException;
import com.google.android.libraries.navigation.internal.concurrent.InlineExecutor;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture2;
import com.google.android.libraries.navigation.internal.tasks.CompletionListener;
import com.google.android.libraries.navigation.internal.tasks.PendingTask;

public final class FutureAdapters {
    public static <T extends ApiResult> ListenableFuture2<T> fromOperation(PendingApiResult<T> operation) {
        // Created before the callback is registered because the callback captures it and completes
        // it.
        ResultFuture<T> source = new ResultFuture<>(operation);
        operation.setCallback(
                new ApiResultCallback<T>() {
                    @Override
                    public void onResult(T result) {
                        // Cancellation is tested first, so a cancelled status never turns into a
                        // failure; cancel(false) does not ask for interruption.
                        if (result.getStatus().isCanceled()) {
                            source.cancel(false);
                        } else if (result.getStatus().isSuccess()) {
                            source.set(result);
                        } else if (result.getStatus().resolution != null) {
                            // A failed status that carries a resolution becomes
                            // ResolvableFailureException, and any other failure becomes
                            // ApiFailureException; both wrap the status.
                            source.setException(new ResolvableFailureException(result.getStatus()));
                        } else {
                            source.setException(new ApiFailureException(result.getStatus()));
                        }
                    }
                });
        return source;
    }

    public static <V> ListenableFuture2<V> fromPromise(PendingTask<V> promise) {
        ResultFuture<V> source = new ResultFuture<>(promise);
        promise.addCompletionListener(
                InlineExecutor.INSTANCE,
                new CompletionListener<V>() {
                    @Override
                    public void onComplete(PendingTask<V> result) {
                        if (result.isCanceled()) {
                            source.cancel(false);
                        } else if (result.isSuccessful()) {
                            source.set(result.getResult());
                        } else {
                            Exception e = result.getException();
                            // A task that is neither cancelled nor successful but reports no
                            // exception makes the listener throw without completing the future.
                            if (e == null) {
                                throw new IllegalStateException();
                            } else {
                                source.setException(e);
                            }
                        }
                    }
                });
        return source;
    }
}
