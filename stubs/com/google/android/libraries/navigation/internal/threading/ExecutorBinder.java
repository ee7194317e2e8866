// Stand-in for the navigation SDK's executor binder: lets a host wrap the executor Primes creates.
package com.google.android.libraries.navigation.internal.threading;

import com.google.android.libraries.navigation.internal.concurrent.ListeningExecutor;

public interface ExecutorBinder {
  ListeningExecutor bind(ListeningExecutor executor);
}
