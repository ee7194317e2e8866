package com.google.android.libraries.navigation.internal.threadpools;

import com.google.android.libraries.navigation.internal.concurrent.LatchFactory;

import java.util.concurrent.CountDownLatch;

/**
 * Hands out latches that open after a single countDown(). LatchFactoryProvider always supplies the
 * shared instance below.
 */
public final class CountDownLatchFactory implements LatchFactory {
    public static final CountDownLatchFactory instance = new CountDownLatchFactory(0);

    private CountDownLatchFactory() {}

    // The requested count is ignored; every latch is released by a single count down.
    @Override
    public final CountDownLatch newLatch(int count) {
        return new CountDownLatch(1);
    }

    public CountDownLatchFactory(int i) {}
}
