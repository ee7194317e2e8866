/*
 * Supplies the executor that ThreadPools builds for the LIGHTWEIGHT_THREADPOOL feature. The static
 * create(Provider, Provider) just records the two providers. Each get() resolves the Clock, turns
 * the ExecutorProvider provider into a Lazy, and calls ThreadPools.createLightweightExecutor,
 * which decorates the ThreadPoolFactory pool as a ListeningExecutor. The result passes through
 * FactoryUtils.checkNotNull. Nothing is remembered between calls, so every get() builds through
 * the chain again.
 */
package com.google.android.libraries.navigation.internal.threadpools;

import com.google.android.libraries.navigation.internal.clock.Clock;
import com.google.android.libraries.navigation.internal.concurrent.ListeningExecutor;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.factory.ProviderToLazy;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorProvider;

public final class LightweightExecutorFactory implements Factory {
    private final Provider<ExecutorProvider> executorProvider;
    private final Provider<Clock> serviceProvider;

    private LightweightExecutorFactory(Provider<ExecutorProvider> executorProvider, Provider<Clock> serviceProvider) {
        this.executorProvider = executorProvider;
        this.serviceProvider = serviceProvider;
    }

    private static ListeningExecutor create(Lazy<ExecutorProvider> executorProvider, Clock service) {
        return FactoryUtils.checkNotNull(ThreadPools.createLightweightExecutor(executorProvider, service));
    }

    public static LightweightExecutorFactory create(Provider<ExecutorProvider> executorProvider, Provider<Clock> serviceProvider) {
        return new LightweightExecutorFactory(executorProvider, serviceProvider);
    }

    private ListeningExecutor createLightweightExecutor() {
        // The ExecutorProvider provider is deliberately left unresolved here. Only the Lazy
        // wrapping it is passed on, whereas the Clock is obtained immediately on each call.
        return create(ProviderToLazy.lazy(executorProvider), serviceProvider.get());
    }

    @Override
    public Object get() {
        return createLightweightExecutor();
    }

}
