// Stand-in for the navigation SDK's listening scheduled executor.
package com.google.android.libraries.navigation.internal.concurrent;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import java.util.concurrent.Callable;

public interface ListeningExecutor extends ListeningScheduledExecutorService {
  @Override
  <T> ListenableFuture2<T> submit(Callable<T> task);
}
