/*
 * Exposes ThreadPools' labeling executor through the static provideLabelingExecutor. That executor
 * is a single-thread scheduled executor with a named thread, wrapped as a ListeningExecutor, and
 * each call builds a new one. get() throws NoSuchMethodError instead of returning it.
 */
package com.google.android.libraries.navigation.internal.threadpools;

import android.content.Context;

import com.google.android.libraries.navigation.internal.concurrent.ListeningExecutor;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;

public final class LabelingExecutorFactory implements Factory {
    public static ListeningExecutor provideLabelingExecutor(Context context) {
        return FactoryUtils.checkNotNull(ThreadPools.createLabelingExecutor());
    }

    @Override
    public Object get() {
        throw new NoSuchMethodError();
    }

}
