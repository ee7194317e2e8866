// Stand-in for the navigation SDK's pending task (Play-services Task shape).
package com.google.android.libraries.navigation.internal.tasks;

import java.util.concurrent.Executor;

public interface PendingTask<V> {
  boolean isCanceled();

  boolean isSuccessful();

  V getResult();

  Exception getException();

  PendingTask<V> addCompletionListener(Executor executor, CompletionListener<V> listener);
}
