// Stand-in for the navigation SDK's executor bound to a handler thread's looper.
package com.google.android.libraries.navigation.internal.concurrent;

import android.os.HandlerThread;

public abstract class LooperBoundExecutor implements ListeningExecutor {
  public final HandlerThread thread;

  protected LooperBoundExecutor(HandlerThread thread) {
    this.thread = thread;
  }
}
