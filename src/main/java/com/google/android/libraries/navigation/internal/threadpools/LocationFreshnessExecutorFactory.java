/*
 * Supplies the pool that ThreadPools builds for the LOCATION_FRESHNESS_WAITING_THREADPOOL feature.
 * The static create(Provider, Provider) keeps the two providers. Each get() resolves the Clock,
 * wraps the ExecutorProvider provider as a Lazy, and calls
 * ThreadPools.createLocationFreshnessExecutor. Unlike most sibling factories, it yields a plain
 * Executor, because that ThreadPools method skips the listening decorator. The result passes
 * through FactoryUtils.checkNotNull, and nothing is cached.
 */
package com.google.android.libraries.navigation.internal.threadpools;

import com.google.android.libraries.navigation.internal.clock.Clock;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.factory.ProviderToLazy;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorProvider;

import java.util.concurrent.Executor;

public final class LocationFreshnessExecutorFactory implements Factory {
    private final Provider<ExecutorProvider> executorProvider;
    private final Provider<Clock> serviceProvider;

    private LocationFreshnessExecutorFactory(Provider<ExecutorProvider> executorProvider, Provider<Clock> serviceProvider) {
        this.executorProvider = executorProvider;
        this.serviceProvider = serviceProvider;
    }

    public static LocationFreshnessExecutorFactory create(Provider<ExecutorProvider> executorProvider, Provider<Clock> serviceProvider) {
        return new LocationFreshnessExecutorFactory(executorProvider, serviceProvider);
    }

    private static Executor create(Lazy<ExecutorProvider> executorProvider, Clock timer) {
        return FactoryUtils.checkNotNull(ThreadPools.createLocationFreshnessExecutor(executorProvider, timer));
    }

    private Executor createLocationFreshnessExecutor() {
        // Only the Clock is resolved here. The ExecutorProvider stays inside the Lazy for
        // ThreadPoolFactory to use.
        return create(ProviderToLazy.lazy(executorProvider), serviceProvider.get());
    }

    @Override
    public Object get() {
        return createLocationFreshnessExecutor();
    }

}
