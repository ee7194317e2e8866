// Stand-in for the navigation SDK's direct executor: runs each task on the calling thread.
package com.google.android.libraries.navigation.internal.abx;

import java.util.concurrent.Executor;

public enum z_2 implements Executor {
  INSTANCE;

  @Override
  public void execute(Runnable command) {
    command.run();
  }
}
