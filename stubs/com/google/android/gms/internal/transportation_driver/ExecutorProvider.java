// Stand-in for the phenotype executor provider (ExecutorProvider).
package com.google.android.gms.internal.transportation_driver;

public final class ExecutorProvider {
  private static final ExecutorProvider INSTANCE = new ExecutorProvider();

  public static ExecutorProvider getInstance() {
    return INSTANCE;
  }
}
