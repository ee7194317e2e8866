/*
 * A ConsumerCallback with an empty failure handler, so failures reach neither the consumer nor a
 * rethrow.
 */
package com.google.android.libraries.navigation.internal.concurrent;

final class IgnoringCallback<T> extends ConsumerCallback<T> {
    public IgnoringCallback(ResultConsumer<T> consumer) {
        super(consumer);
    }

    @Override
    public final void a(Throwable input) {
    }
}
