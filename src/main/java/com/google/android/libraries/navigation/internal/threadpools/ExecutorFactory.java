/*
 * Supplies a SerialExecutor layered over whatever Executor the injected provider yields. Each
 * get() fetches that Executor, ThreadPools.createSerialExecutor wraps it, and the wrapper passes
 * through FactoryUtils.checkNotNull. Because createSerialExecutor constructs a new SerialExecutor
 * each time, every get() returns a new wrapper.
 */
package com.google.android.libraries.navigation.internal.threadpools;

import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory {
    private final Provider<Executor> executorProvider;

    private ExecutorFactory(Provider<Executor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    public static ExecutorFactory create(Provider<Executor> executorProvider) {
        return new ExecutorFactory(executorProvider);
    }

    private static Executor provideExecutor(Executor executor) {
        return FactoryUtils.checkNotNull(ThreadPools.createSerialExecutor(executor));
    }

    private Executor createExecutor() {
        // The underlying Executor is fetched from the provider on each call rather than stored in
        // a field.
        return provideExecutor(executorProvider.get());
    }

    @Override
    public Object get() {
        return createExecutor();
    }

}
