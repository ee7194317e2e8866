// Stand-in for the navigation SDK's inline executor: runs each task on the calling thread.
package com.google.android.libraries.navigation.internal.concurrent;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
  INSTANCE;

  @Override
  public void execute(Runnable command) {
    command.run();
  }
}
