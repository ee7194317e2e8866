/*
 * Thread-safe counter that can only be read or raised by one, backed by a single AtomicInteger.
 */
package com.google.android.gms.internal.transportation_driver;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounter {
    private final AtomicInteger counter = new AtomicInteger();

    public final int getCount() {
        return counter.get();
    }

    public final void increment() {
        counter.incrementAndGet();
    }
}
