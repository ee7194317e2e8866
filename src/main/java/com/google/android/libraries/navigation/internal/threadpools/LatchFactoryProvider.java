/*
 * Supplies a LatchFactory to the injection graph. Every get() returns the same shared
 * CountDownLatchFactory.instance after FactoryUtils.checkNotNull, so all callers share one latch
 * factory.
 */
package com.google.android.libraries.navigation.internal.threadpools;

import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.concurrent.LatchFactory;

public final class LatchFactoryProvider implements Factory {
    private static LatchFactory createLatchFactory() {
        return FactoryUtils.checkNotNull(CountDownLatchFactory.instance);
    }

    @Override
    public Object get() {
        return createLatchFactory();
    }

}
