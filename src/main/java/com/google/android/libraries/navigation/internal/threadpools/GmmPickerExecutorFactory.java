/*
 * Exposes the GMM_PICKER executor of a given ExecutorProvider through the static
 * provideGmmPickerExecutor, and ThreadPools returns that executor undecorated. get() throws
 * NoSuchMethodError, so the static method is this class's only working entry point.
 */
package com.google.android.libraries.navigation.internal.threadpools;

import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorProvider;

import java.util.concurrent.Executor;

public final class GmmPickerExecutorFactory implements Factory {
    public static Executor provideGmmPickerExecutor(ExecutorProvider executorProvider) {
        return FactoryUtils.checkNotNull(ThreadPools.createGmmPickerExecutor(executorProvider));
    }

    @Override
    public Object get() {
        throw new NoSuchMethodError();
    }

}
