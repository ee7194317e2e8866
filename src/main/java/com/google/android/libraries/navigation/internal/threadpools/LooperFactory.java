/*
 * Supplies an Android Looper to the injection graph. Each get() resolves the ListeningExecutor
 * provider at once, wraps the ExecutorProvider provider as a Lazy, and asks
 * ThreadPools.obtainLooper for the looper. obtainLooper takes the looper from a
 * LooperBoundExecutor's thread when the source is one, and otherwise from the LOCATION_SENSORS
 * executor. The looper then passes through FactoryUtils.checkNotNull, and nothing is cached
 * between calls.
 */
package com.google.android.libraries.navigation.internal.threadpools;

import android.os.Looper;

import com.google.android.libraries.navigation.internal.concurrent.ListeningExecutor;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.factory.ProviderToLazy;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorProvider;

public final class LooperFactory implements Factory {
    private final Provider<ListeningExecutor> looperSourceProvider;
    private final Provider<ExecutorProvider> executorProvider;

    private LooperFactory(Provider<ListeningExecutor> looperSourceProvider, Provider<ExecutorProvider> executorProvider) {
        this.looperSourceProvider = looperSourceProvider;
        this.executorProvider = executorProvider;
    }

    private static Looper provideLooper(ListeningExecutor looperSource, Lazy<ExecutorProvider> executorProvider) {
        return FactoryUtils.checkNotNull(ThreadPools.obtainLooper(looperSource, executorProvider));
    }

    public static LooperFactory create(Provider<ListeningExecutor> looperSourceProvider, Provider<ExecutorProvider> executorProvider) {
        return new LooperFactory(looperSourceProvider, executorProvider);
    }

    private Looper createLooper() {
        // Keeping the ExecutorProvider lazy means it is fetched only on obtainLooper's fallback
        // path. It is not fetched when the looper source already owns a thread, whereas the looper
        // source itself is always resolved.
        return provideLooper(looperSourceProvider.get(), ProviderToLazy.lazy(executorProvider));
    }

    @Override
    public Object get() {
        return createLooper();
    }
}
