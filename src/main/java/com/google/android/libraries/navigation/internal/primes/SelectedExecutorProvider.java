/*
 * Resolves the Executor that Primes runs on. On each get() it fetches the ExecutorConfig and hands
 * it to ExecutorModule.selectExecutor, together with the unopened ExecutorSource and
 * ListeningExecutor providers, and only one of those providers is then invoked. Because the
 * providers are passed unopened, the listening executor's pool is built only when the config does
 * not ask for the executor source. The chosen executor is null-checked.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.concurrent.ListeningExecutor;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;

import java.util.concurrent.Executor;

/** This class provides an implementation for the {@code Provider<Executor>} interface. */
@SuppressWarnings("rawtypes")
public final class SelectedExecutorProvider implements Factory {
  /**
   * Invoked only when ExecutorConfig.useExecutorSource() is true.
   */
  private final Provider<ExecutorSource> executorSource;
  /**
   * Invoked only when useExecutorSource() is false; through ExecutorProvider, this may build a new
   * thread pool on each call.
   */
  private final Provider<ListeningExecutor> executorProvider;
  private final Provider<ExecutorConfig> configProvider;

  private SelectedExecutorProvider(
      Provider<ExecutorSource> executorSource, Provider<ListeningExecutor> executorProvider, Provider<ExecutorConfig> configProvider) {
    this.executorSource = executorSource;
    this.executorProvider = executorProvider;
    this.configProvider = configProvider;
  }

  public static SelectedExecutorProvider create(
      Provider<ExecutorSource> executorSource, Provider<ListeningExecutor> executorProvider, Provider<ExecutorConfig> configProvider) {
    return new SelectedExecutorProvider(executorSource, executorProvider, configProvider);
  }

  private static Executor selectExecutor(
      Provider<ExecutorSource> executorSource, Provider<ListeningExecutor> executorProvider, ExecutorConfig config) {
    return FactoryUtils.checkNotNull(ExecutorModule.selectExecutor(executorSource, executorProvider, config));
  }

  private final Executor resolve() {
    // Only the config provider is called here; the other two are passed through so that the
    // config's choice decides which one runs.
    return selectExecutor(executorSource, executorProvider, configProvider.get());
  }

  @Override
  public final Object get() {
    return resolve();
  }
}
