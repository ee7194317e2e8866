/*
 * Adapts a ResultConsumer into a DefaultCallback by passing each successful result to the
 * consumer; failures are left to the inherited DefaultCallback handling.
 */
package com.google.android.libraries.navigation.internal.concurrent;

class ConsumerCallback<T> extends DefaultCallback<T> {
    private final ResultConsumer<? super T> consumer;

    public ConsumerCallback(ResultConsumer<? super T> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void a(T t) {
        this.consumer.accept(t);
    }
}
