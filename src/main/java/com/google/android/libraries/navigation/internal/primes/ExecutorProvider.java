/*
 * Produces a ListeningExecutor on each get(). It fetches an ExecutorConfig and an ExecutorBinder
 * from their providers and hands both to ExecutorModule.createListeningExecutor, which either
 * returns the config's own executor or builds and binds a new local pool. The result is
 * null-checked and not cached here, so each call without a configured executor builds another
 * pool.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.concurrent.ListeningExecutor;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.threading.ExecutorBinder;

/**
 * This class provides an implementation for the {@code Provider<ListeningExecutor>} interface.
 */
@SuppressWarnings("rawtypes")
public final class ExecutorProvider implements Factory {
  private final Provider<ExecutorConfig> executorConfigProvider;
  private final Provider<ExecutorBinder> bindingProvider;

  private ExecutorProvider(Provider<ExecutorConfig> executorConfigProvider, Provider<ExecutorBinder> bindingProvider) {
    this.executorConfigProvider = executorConfigProvider;
    this.bindingProvider = bindingProvider;
  }

  private static ListeningExecutor bindExecutor(ExecutorConfig config, ExecutorBinder binding) {
    return FactoryUtils.checkNotNull(ExecutorModule.createListeningExecutor(config, binding));
  }

  public static ExecutorProvider create(Provider<ExecutorConfig> executorConfigProvider, Provider<ExecutorBinder> bindingProvider) {
    return new ExecutorProvider(executorConfigProvider, bindingProvider);
  }

  private final ListeningExecutor createExecutor() {
    // Config is fetched before the binder, and both are fetched on every call, even when the
    // config already holds an executor and the binder goes unused.
    return bindExecutor(executorConfigProvider.get(), bindingProvider.get());
  }

  @Override
  public final Object get() {
    return createExecutor();
  }
}
