// Stand-in for the navigation SDK's task completion listener.
package com.google.android.libraries.navigation.internal.tasks;

public interface CompletionListener<V> {
  void onComplete(PendingTask<V> task);
}
