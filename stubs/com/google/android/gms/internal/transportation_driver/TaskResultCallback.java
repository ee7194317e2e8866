// Stand-in for the Play-services callback completing a task with the service's answer (TaskResultCallback).
package com.google.android.gms.internal.transportation_driver;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCallback {
  private final TaskCompletionSource source;

  public TaskResultCallback(TaskCompletionSource source, Object unused) {
    this.source = source;
  }

  public void onResult(Object result) {
    source.setResult(result);
  }
}
