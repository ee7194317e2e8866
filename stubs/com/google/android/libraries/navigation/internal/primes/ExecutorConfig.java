// Stand-in for the navigation SDK's Primes executor configuration.
package com.google.android.libraries.navigation.internal.primes;

import android.os.Process;
import com.google.android.libraries.navigation.internal.concurrent.ListeningExecutor;

public final class ExecutorConfig {
  private final ListeningExecutor executor;
  private final int poolSize;
  private final boolean daemon;

  private ExecutorConfig(ListeningExecutor executor, int poolSize, boolean daemon) {
    this.executor = executor;
    this.poolSize = poolSize;
    this.daemon = daemon;
  }

  public static ThreadPoolConfigBuilder newBuilder() {
    return new ThreadPoolConfigBuilder() {
      private ListeningExecutor executor;
      private int poolSize = 2;
      private boolean daemon;

      @Override
      public ThreadPoolConfigBuilder setPoolSize(int size) {
        poolSize = size;
        return this;
      }

      @Override
      public ThreadPoolConfigBuilder setExecutor(ListeningExecutor executor) {
        this.executor = executor;
        return this;
      }

      @Override
      public ThreadPoolConfigBuilder setDaemon(boolean daemon) {
        this.daemon = daemon;
        return this;
      }

      @Override
      public ExecutorConfig build() {
        return new ExecutorConfig(executor, poolSize, daemon);
      }
    };
  }

  public ListeningExecutor getExecutor() {
    return executor;
  }

  public int getPoolSize() {
    return poolSize;
  }

  public int getThreadPriority() {
    return Process.THREAD_PRIORITY_BACKGROUND;
  }

  /** An executor source is used only when no executor was configured. */
  public boolean useExecutorSource() {
    return false;
  }
}
