/*
 * Ignores successful results and turns any failure other than cancellation into an
 * UnexpectedFailureException thrown from the callback.
 */
package com.google.android.libraries.navigation.internal.concurrent;

import com.google.android.libraries.navigation.internal.aau.cm;
import com.google.android.libraries.navigation.internal.abx.an;

import java.util.concurrent.CancellationException;

final class ThrowingCallback<T> implements an<T> {
    public ThrowingCallback() {
    }

    @Override
    public final void a(T input) {
    }

    @Override
    public final void a(Throwable input) {
        // Cancelled futures are dropped silently, and every other failure goes to cm.c before it
        // is rethrown.
        if (!(input instanceof CancellationException)) {
            cm.c(input);
            throw new UnexpectedFailureException(input);
        }
    }
}
