// Stand-in for the navigation SDK's executor that can also run a task after a delay.
package com.google.android.libraries.navigation.internal.concurrent;

import java.util.concurrent.Executor;

public interface DelayedExecutor extends Executor {
  boolean postDelayed(Runnable command, long delayMillis);
}
