/*
 * Future completed by FutureAdapters that keeps the object it adapts only while pending, so its
 * pending description can show that object.
 */
package com.google.android.libraries.navigation.internal.futures;

import com.google.android.libraries.navigation.internal.concurrent.BaseFuture;

final class ResultFuture<T> extends BaseFuture<T> {
    // Held as a reference to the operation while the future is outstanding. Cleared on
    // completion.
    private Object source;

    public ResultFuture(Object source) {
        this.source = source;
    }

    @Override
    public boolean set(T value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }

    @Override
    public void afterDone() {
        source = null;
    }

    @Override
    public String pendingToString() {
        // Read once into a local because afterDone may null the field between the null check and
        // the toString call.
        Object source = this.source;
        if (source == null) {
            return "";
        }
        return source.toString();
    }
}
