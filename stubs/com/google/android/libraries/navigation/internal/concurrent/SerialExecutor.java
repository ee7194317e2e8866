// Stand-in for the navigation SDK's serial executor: runs tasks one at a time, in order, on the given executor.
package com.google.android.libraries.navigation.internal.concurrent;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
  private final Executor serial;

  public SerialExecutor(Executor executor) {
    this.serial = MoreExecutors.newSequentialExecutor(executor);
  }

  @Override
  public void execute(Runnable command) {
    serial.execute(command);
  }
}
