package com.google.android.libraries.navigation.internal.threadpools;

import com.google.android.libraries.navigation.internal.concurrent.LatchFactory;

import java.util.concurrent.CountDownLatch;

/**
 * Hands out latches that open after the requested number of countDown() calls. LatchFactoryProvider
 * always supplies the shared instance below.
 */
public final class CountDownLatchFactory implements LatchFactory {
    public static final CountDownLatchFactory instance = new CountDownLatchFactory(0);

    private CountDownLatchFactory() {}

    @Override
    public final CountDownLatch newLatch(int count) {
        return new CountDownLatch(count);
    }

    public CountDownLatchFactory(int i) {}
}
